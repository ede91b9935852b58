/*
 * Registers a client-side chat command tree for named waypoints and implements its six branches:
 * add, remove, enable, disable, list and clear. register adds a listener to Fabric's client
 * command registration event. That listener turns byte arrays into literal and argument names
 * through decodeString and points each executable node at one handler. Each handler reads its
 * arguments from the Brigadier context by name, queries or changes the waypoint store in
 * GpsTargets, and reports the outcome with sendFeedback on the command source. The class holds no
 * fields, so all shared state lives in GpsTargets, and handlers must look arguments up under
 * exactly the names register gave them.
 */
package u627.u641u631u64au62f;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Fabric's Environment annotation marks this class as client-only, which matches the client
 * command API it registers with; everything in it is static.
 */
@Environment(EnvType.CLIENT)
public class GpsCommands {

    /**
     * Each call adds one more listener to ClientCommandRegistrationCallback.EVENT; the command
     * tree itself is built only when Fabric fires that event, not at the moment register runs.
     */
    public static void register() {
        // The listener rebuilds the whole tree every time the event fires: the key arrays below
        // are freshly allocated and decoded on each invocation, so decoded names are not kept
        // between firings.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // Every array length, index and byte value in these blocks is a constant int
            // expression read as ((~a) - b) ^ c, because unary ~ binds first and subtraction binds
            // tighter than XOR; the (byte) cast then keeps only the low 8 bits of the result.
            byte[] rootKey = new byte[~-845542426 - 736683025 ^ 0x67d100f];
            // Slot assignments are independent constant writes, so their order does not matter;
            // any slot left unassigned stays zero from allocation, and decodeString treats the
            // first four bytes as a seed and the rest as payload.
            rootKey[~266309517 - 368002382 ^ 0xda312b24] = (byte) (~-619450015 - -816674747 ^ 0x5599864d);
            rootKey[~-1681476431 - 253935845 ^ 0x55168a68] = (byte) (~1955548516 - -629567934 ^ 0xb0f7243a);
            rootKey[~-1957675245 - -685180908 ^ 0x9d86c8da] = (byte) (~-1441533329 - 592816567 ^ 0xcd699c21);
            rootKey[~1824647095 - 960153091 ^ 0x5a035246] = (byte) (~-86263615 - -1501823527 ^ 0x5ea8493e);
            rootKey[~-863433745 - 1369464307 ^ 0xe1d69619] = (byte) (~1205354710 - -1639206971 ^ 0x19dc0f7c);
            rootKey[~453680347 - 1192831371 ^ 0x9ddc399c] = (byte) (~1434677084 - -2091571909 ^ 0x27276b7f);
            rootKey[~1623815429 - -981599114 ^ 0xd9b88e82] = (byte) (~-1978013346 - 1364391336 ^ 0x249320ef);
            // Names the add branch's literal; the names built in this listener must stay
            // consistent with the handlers, which read arguments back by name.
            byte[] addKey = new byte[~85408616 - -1144988324 ^ 0x3f27e73c];
            addKey[~2037971438 - -646158904 ^ 0xad0aa049] = (byte) (~-1770505054 - 2082150714 ^ 0xed6caa6a);
            addKey[~-795303971 - 917560829 ^ 0xf8b68224] = (byte) (~1277206786 - 1086415624 ^ 0x8ce2043a);
            addKey[~-1140789059 - 1263800552 ^ 0xf8aafe58] = (byte) (~-61356198 - -468699581 ^ 0xe067fdcc);
            addKey[~889178502 - 287536045 ^ 0xb9dcc2cf] = (byte) (~-1692294310 - -93730513 ^ 0x958b6cc6);
            addKey[~356209377 - 1073697649 ^ 0xaac559a9] = (byte) (~-110148585 - 1849879177 ^ 0x67b22e99);
            addKey[~677166326 - -2043047932 ^ 0x5169b300] = (byte) (~1486808798 - 1951469601 ^ 0x33100918);
            addKey[~1043087388 - 618481014 ^ 0x9cf67a6b] = (byte) (~1702582672 - -1668263680 ^ 0x20baaaf);
            // The three coordinate arrays give the integer nodes their argument names; setWaypoint
            // rebuilds its own arrays to fetch x, y and z, so both sides must decode to identical
            // strings or getInteger fails on an unknown argument.
            byte[] firstCoordKey = new byte[~2049028885 - 1020370010 ^ 0x490cb095];
            firstCoordKey[~1463276898 - -993622650 ^ 0xe401a517] = (byte) (~-1962520328 - -633735517 ^ 0x9abfb81d);
            firstCoordKey[~21835537 - -2057219462 ^ 0x79517e75] = (byte) (~584692264 - 671958522 ^ 0x4ae6f84d);
            firstCoordKey[~-1737962404 - -795065886 ^ 0x96faf1c3] = (byte) (~1207333836 - 78587903 ^ 0x4ca59bf2);
            firstCoordKey[~-1245540700 - 1610032167 ^ 0xea464d37] = (byte) (~198599962 - -919976677 ^ 0xd500aa5e);
            firstCoordKey[~-399190154 - 1730497102 ^ 0xb0a5de3f] = (byte) (~-1617290634 - 1551147847 ^ 0x3f14278);
            // Second integer node name, paired with the array that yields y in setWaypoint.
            byte[] secondCoordKey = new byte[~-658145454 - -2093328351 ^ 0xa4002889];
            secondCoordKey[~1127453090 - -321990049 ^ 0xcffd9bfe] = (byte) (~-594341681 - 160233926 ^ 0xe6200abd);
            secondCoordKey[~949493202 - -2027044592 ^ 0x403a211c] = (byte) (~1894332767 - -1339901302 ^ 0xdef40c77);
            secondCoordKey[~889752295 - -1040923193 ^ 0x902af53] = (byte) (~402957379 - 1489535251 ^ 0x70cd2541);
            secondCoordKey[~-1577353963 - 139598149 ^ 0x55b269a6] = (byte) (~-1785542684 - -1902756941 ^ 0x242903f8);
            secondCoordKey[~596854898 - 1719476326 ^ 0x75ef9723] = (byte) (~-664182709 - -1688931081 ^ 0x8c41aa9e);
            // Third integer node name, paired with the array that yields z in setWaypoint.
            byte[] thirdCoordKey = new byte[~-599876683 - 416625103 ^ 0xaec327e];
            thirdCoordKey[~-621478936 - -1047680386 ^ 0x637d5999] = (byte) (~-613950405 - 940560388 ^ 0xec8853ff);
            thirdCoordKey[~-491397892 - -1721691743 ^ 0x83e91163] = (byte) (~-1961858649 - 1189643105 ^ 0xd1f8ed6b);
            thirdCoordKey[~-1245221487 - -1004337619 ^ 0x86158c43] = (byte) (~1769559195 - -826332389 ^ 0x38387f9e);
            thirdCoordKey[~62193806 - -1410105573 ^ 0x50578055] = (byte) (~-1240313951 - 63820011 ^ 0x461fdf73);
            thirdCoordKey[~-1781522315 - -429755613 ^ 0x83cd6c63] = (byte) (~1832396995 - -369544235 ^ 0xa8cea320);
            // Decodes to the name of the greedy string argument that ends the add chain, while
            // setWaypoint reads that value with the literal "name", so the lookup succeeds only if
            // this array decodes to exactly that text.
            byte[] addNameKey = new byte[~-1887390541 - -1763505013 ^ 0xd99c3ec9];
            addNameKey[~33956144 - -456594083 ^ 0x1930f172] = (byte) (~-278488833 - -442600664 ^ 0xd5050c6c);
            addNameKey[~-348696398 - -1070533927 ^ 0x5497bc75] = (byte) (~569576167 - -248973980 ^ 0x131c006c);
            addNameKey[~-1272423207 - 752045250 ^ 0x1f045666] = (byte) (~-736899250 - 1069370808 ^ 0xec2ee287);
            addNameKey[~141405272 - -1605926263 ^ 0x574ad11d] = (byte) (~315758001 - -1704587347 ^ 0x52c7dac2);
            addNameKey[~2118678404 - 1473493403 ^ 0x29e3cee4] = (byte) (~1938548906 - 1333404255 ^ 0x3cf9f48b);
            addNameKey[~2074349676 - 391295089 ^ 0x6d093f27] = (byte) (~-886207777 - -905459255 ^ 0x6acaab3f);
            addNameKey[~1831669440 - 1039267503 ^ 0x54e0fa96] = (byte) (~-661492726 - -1894480729 ^ 0x67a6f09d);
            addNameKey[~1873621350 - -1597651175 ^ 0xef8d0787] = (byte) (~1091443539 - -605196557 ^ 0x1cfb8a4a);
            // Literal for the remove branch; its child argument is registered under the literal
            // "name", which removeWaypoint also uses.
            byte[] removeKey = new byte[~-827295976 - -1242311663 ^ 0x7b5bb4d1];
            removeKey[~-286508746 - -271589312 ^ 0x2143e689] = (byte) (~1945046112 - 550901186 ^ 0x6b3addc3);
            removeKey[~1802019622 - -454253947 ^ 0xafaaba55] = (byte) (~775428743 - 1787593629 ^ 0x673b61bb);
            removeKey[~-1114659555 - -1654925246 ^ 0xa51482a2] = (byte) (~-888017313 - 1629263868 ^ 0x2c2e860b);
            removeKey[~1532092353 - 354381968 ^ 0x8f8eafad] = (byte) (~2142758974 - -442800163 ^ 0x9aacafd6);
            removeKey[~-1392259203 - -1383382599 ^ 0xa570eecd] = (byte) (~1810461587 - 106101825 ^ 0x723c6f87);
            removeKey[~1668857114 - 973233596 ^ 0x6284e52c] = (byte) (~258755668 - -1450546760 ^ 0x470949a6);
            removeKey[~1278981412 - 1084613563 ^ 0x731e6726] = (byte) (~1694094013 - 26440973 ^ 0x668d4792);
            // Literal for the enable branch; enableWaypoint reads the child argument through its
            // own decoded key instead of the literal "name" used at registration, so that key has
            // to decode to "name".
            byte[] enableKey = new byte[~1710943913 - 396231462 ^ 0x82670e36];
            enableKey[~-780065267 - 97461815 ^ 0x28afb3bb] = (byte) (~-1757884376 - -1467494687 ^ 0xc03f60d3);
            enableKey[~626141745 - 1619707393 ^ 0x7a230fcc] = (byte) (~1878752232 - 1592706372 ^ 0x3115bea4);
            enableKey[~1147070606 - 1830440172 ^ 0x4e86ca87] = (byte) (~483410408 - -1750349467 ^ 0xb47c0b4f);
            enableKey[~-1083580960 - 36783930 ^ 0x3e64dae6] = (byte) (~-675701346 - -1738884484 ^ 0x70145871);
            enableKey[~124648499 - -892133222 ^ 0x2dbee336] = (byte) (~551326603 - 1441412370 ^ 0x76c6c8ba);
            enableKey[~529776090 - 1713657778 ^ 0x7a47ea76] = (byte) (~-2072267358 - 82177983 ^ 0x769e5abb);
            // Literal for the disable branch, whose child argument and handler lookup both use the
            // literal "name".
            byte[] disableKey = new byte[~-1487497172 - 1825535817 ^ 0xebd9f08d];
            disableKey[~1130978892 - -172899175 ^ 0xc6e4dd1a] = (byte) (~1443501940 - 325626785 ^ 0x6972c308);
            disableKey[~-2017078092 - -1297314307 ^ 0xc58d9d4f] = (byte) (~252919173 - 845247809 ^ 0x4174b2f4);
            disableKey[~-103771796 - -2142425332 ^ 0x85e23f85] = (byte) (~-1572134032 - -303045842 ^ 0x903b069a);
            disableKey[~1432127091 - -1982586108 ^ 0x20cf568b] = (byte) (~378293894 - -1533816945 ^ 0xbb201e1e);
            disableKey[~194175105 - -2092779388 ^ 0x712a66fe] = (byte) (~538931838 - -2117564847 ^ 0x5e18070d);
            disableKey[~-1623600712 - -1352205966 ^ 0xb15f34d0] = (byte) (~-1656396208 - -379458077 ^ 0x7958ab96);
            disableKey[~-680899915 - -650862817 ^ 0x4f61162d] = (byte) (~1229106067 - -956733179 ^ 0x103c14f4);
            // Literal for the clear branch, which takes no arguments and runs clearWaypoints
            // directly.
            byte[] clearKey = new byte[~1784062372 - 988019035 ^ 0x5ac56509];
            clearKey[~1397637963 - -1345195947 ^ 0xfcdfcc5f] = (byte) (~-401345101 - -1029432833 ^ 0xaab80fb8);
            clearKey[~-1069594313 - -857753771 ^ 0x72e0ff72] = (byte) (~330916227 - 1759175231 ^ 0x7c9443af);
            clearKey[~2102220769 - -613117493 ^ 0xa73e1651] = (byte) (~-289800153 - 1916631162 ^ 0x60f778cd);
            clearKey[~1431586824 - 791883127 ^ 0x7b788a83] = (byte) (~2087095491 - -1665506696 ^ 0x1920ef19);
            clearKey[~-1928157843 - -1533472692 ^ 0xce544a42] = (byte) (~1303961198 - 1572629977 ^ 0x548ab384);
            clearKey[~1778053662 - -987664574 ^ 0xd0e39e9a] = (byte) (~-1739356534 - 1976187337 ^ 0xf1e23fe6);
            clearKey[~-863648393 - -957930542 ^ 0x6c9316b0] = (byte) (~-674822795 - -1224353516 ^ 0x7133211c);
            clearKey[~2113462400 - -113614945 ^ 0x88ccbfe7] = (byte) (~401324174 - -737574664 ^ 0xebf5399b);
            clearKey[~-2127363994 - 402936574 ^ 0x66c8ac93] = (byte) (~-1222828595 - 1875001400 ^ 0xd920a1b3);
            // The nesting fixes the grammar: root literal, then one branch literal, then that
            // branch's arguments in order. Only leaves carry executes, so add runs only after
            // three integers and a name; stopping after the integers is not executable.
            // IntegerArgumentType.integer() has no bounds, so any int is accepted, and
            // greedyString takes the rest of the line, spaces included, which is why each name
            // argument comes last.
            dispatcher.register(ClientCommandManager.literal(decodeString(rootKey))
                    .then(ClientCommandManager.literal(decodeString(addKey))
                            .then(ClientCommandManager.argument(decodeString(firstCoordKey), IntegerArgumentType.integer())
                                    .then(ClientCommandManager.argument(decodeString(secondCoordKey), IntegerArgumentType.integer())
                                            .then(ClientCommandManager.argument(decodeString(thirdCoordKey), IntegerArgumentType.integer())
                                                    .then(ClientCommandManager.argument(decodeString(addNameKey), StringArgumentType.greedyString())
                                                            .executes(GpsCommands::setWaypoint)))))
                    )
                    .then(ClientCommandManager.literal(decodeString(removeKey))
                            .then(ClientCommandManager.argument("name", StringArgumentType.greedyString())
                                    .executes(GpsCommands::removeWaypoint))
                    )
                    .then(ClientCommandManager.literal(decodeString(enableKey))
                            .then(ClientCommandManager.argument("name", StringArgumentType.greedyString())
                                    .executes(GpsCommands::enableWaypoint))
                    )
                    .then(ClientCommandManager.literal(decodeString(disableKey))
                            .then(ClientCommandManager.argument("name", StringArgumentType.greedyString())
                                    .executes(GpsCommands::disableWaypoint))
                    )
                    .then(ClientCommandManager.literal("list")
                            .executes(GpsCommands::listWaypoints))
                    .then(ClientCommandManager.literal(decodeString(clearKey))
                            .executes(GpsCommands::clearWaypoints))
            );
        });
    }

    /**
     * Handles the add branch. It reads three int coordinates and a name, and refuses a name for
     * which hasTarget returns true. Otherwise it builds a waypoint and passes it to addTarget. It
     * returns 1 on success and 0 when refused, as the command result.
     */
    private static int setWaypoint(CommandContext<FabricClientCommandSource> context) {
        // setWaypoint rebuilds the coordinate key arrays locally and decodes them on every call;
        // the resulting strings must equal the names used when the tree was registered, because
        // parsed arguments are looked up by name.
        byte[] firstCoordKey = new byte[~-1855343237 - -1476835853 ^ 0xc69d0494];
        firstCoordKey[~1104203439 - 1451493632 ^ 0x67ab2850] = (byte) (~962628568 - -1552467089 ^ 0x23283892);
        firstCoordKey[~1994742090 - -1043017326 ^ 0xc745d522] = (byte) (~18228478 - 639306621 ^ 0x27313041);
        firstCoordKey[~-297031517 - 1741604663 ^ 0xa9e59027] = (byte) (~1703075551 - 1079358620 ^ 0x5a276cc3);
        firstCoordKey[~-127627094 - -645152967 ^ 0x2e0fb01f] = (byte) (~407461931 - -2084514325 ^ 0x63f5c9ef);
        firstCoordKey[~-838829245 - 2067574987 ^ 0xb6c2d3f5] = (byte) (~1704974729 - -470707290 ^ 0x49916d79);
        // getInteger returns the value Brigadier already parsed; no range check is applied here,
        // so negative or very large coordinates go straight into the waypoint.
        int x = IntegerArgumentType.getInteger(context, decodeString(firstCoordKey));
        // Same pattern for the second coordinate; a separate array is allocated and decoded on
        // every execution.
        byte[] secondCoordKey = new byte[~-192756940 - -1336498826 ^ 0x5b269750];
        secondCoordKey[~-105017474 - 172997175 ^ 0xfbf2b64a] = (byte) (~-11603317 - -1534895384 ^ 0x5c2db2d3);
        secondCoordKey[~-656692860 - -217401195 ^ 0x34199de7] = (byte) (~1477285747 - -2132717846 ^ 0x271119b9);
        secondCoordKey[~-2010452951 - -383910176 ^ 0x8eb714f4] = (byte) (~-975496614 - -1423343611 ^ 0x8efb6580);
        secondCoordKey[~642759685 - -609524664 ^ 0xfe04dfb1] = (byte) (~-1094905006 - -1800883836 ^ 0x5365c4f9);
        secondCoordKey[~-1524235852 - -1992059777 ^ 0xd19669c8] = (byte) (~-68015032 - -2040852812 ^ 0x824d3ab9);
        // y comes from the second integer node, so the order of the three numbers on the command
        // line maps directly to x, y and z.
        int y = IntegerArgumentType.getInteger(context, decodeString(secondCoordKey));
        // Third coordinate key, built and decoded the same way as the first two.
        byte[] thirdCoordKey = new byte[~1094994445 - -1213048995 ^ 0x7095e90];
        thirdCoordKey[~1456669590 - 1388594328 ^ 0x5668b7d1] = (byte) (~-697874589 - -1169500009 ^ 0x90b21fd3);
        thirdCoordKey[~-1598217633 - -1796108730 ^ 0xca514f5b] = (byte) (~-230271864 - 265564974 ^ 0x21a879a);
        thirdCoordKey[~-1109211099 - -2104103258 ^ 0xbf874936] = (byte) (~952134494 - -1633245623 ^ 0xd76711c6);
        thirdCoordKey[~953806474 - -1081457480 ^ 0x79bccbe] = (byte) (~742468957 - -1090258764 ^ 0x14bad9f6);
        thirdCoordKey[~-722871309 - 1751127186 ^ 0xc2b60f7e] = (byte) (~435633193 - 449257628 ^ 0x34be5c8b);
        // z is the last integer before the greedy name argument.
        int z = IntegerArgumentType.getInteger(context, decodeString(thirdCoordKey));
        // Because the name argument is greedy, input "10 64 -20 Home base" yields x 10, y 64, z
        // -20 and name "Home base", spaces kept.
        String name = StringArgumentType.getString(context, "name");

        // Duplicate names are rejected before anything is created; whether two names count as
        // equal is decided inside GpsTargets.hasTarget, not here.
        if (GpsTargets.hasTarget(name)) {
            // The refusal reply is built from a decoded prefix, a "[GPS] " tag styled with two
            // formatting constants, and the text quoting the name styled with one more.
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~1053966903 - -404780714 ^ 0xd94e3476];
            prefix[~-1176229029 - 2109656312 ^ 0xc85d07ac] = (byte) (~2053910578 - 1702988863 ^ 0x201243e8);
            prefix[~-1890057598 - -1680245824 ^ 0xd4ce81bc] = (byte) (~1147667488 - -602075253 ^ 0x20851390);
            prefix[~1200785341 - -133760669 ^ 0xc0667edd] = (byte) (~455578351 - -1487650488 ^ 0xc27bd436);
            prefix[~858598572 - 201018142 ^ 0xc0d78836] = (byte) (~-1875320186 - 1043803476 ^ 0x318ff012);
            // sendFeedback receives one composed text: the decoded prefix with the tag and then
            // the message chained onto it through method_10852, so all three parts go out as one
            // chat line in that order.
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1079, class_124.field_1067))
                    .method_10852(class_2561.method_43470("Метка с именем '" + name + "' уже существует!").method_27692(class_124.field_1061)));
            // Returning 0 marks the command as refused; no waypoint is added or changed on this
            // path.
            return 0;
        }

        // The constructor receives the coordinates in x, y, z order followed by the name, exactly
        // as they were parsed.
        GpsTarget waypoint = new GpsTarget(x, y, z, name);
        // hasTarget and addTarget are separate calls, so the check above is what keeps names
        // unique; addTarget is reached only when that check returned false.
        GpsTargets.addTarget(waypoint);

        FabricClientCommandSource source = context.getSource();
        // Success prefix, decoded fresh for this message just like the refusal prefix.
        byte[] prefix = new byte[~-1111123470 - 1818658824 ^ 0xd5d3de01];
        prefix[~1761732124 - -2057234424 ^ 0x119d01db] = (byte) (~-479764084 - -1305513425 ^ 0x6a692c38);
        prefix[~-2103181677 - -1407270383 ^ 0xd13d3f5a] = (byte) (~2088540823 - -2084862495 ^ 0xffc7dfdf);
        prefix[~1158162625 - 654018334 ^ 0x93fc5022] = (byte) (~1642918020 - 858324381 ^ 0x9515ee52);
        prefix[~2135679608 - -1061033036 ^ 0xbff231d0] = (byte) (~-694893148 - 1958802189 ^ 0x4b55b88f);
        // text1 to text4 are the fixed fragments placed around the name and between the three
        // coordinates in the success message.
        byte[] text1 = new byte[~520355580 - 1987022901 ^ 0x6a8c70de];
        text1[~-414647234 - 258986400 ^ 0x9473221] = (byte) (~968043111 - 1746799376 ^ 0x5e2ecaad);
        text1[~1947742141 - 82847187 ^ 0x86f7aa6e] = (byte) (~1545008204 - -1696198524 ^ 0x902fb36);
        text1[~-1883101468 - 706524670 ^ 0x4621231f] = (byte) (~1413704378 - -2097793336 ^ 0x28c65e4f);
        text1[~-925778343 - 1969271402 ^ 0xc1cd8f3f] = (byte) (~1950269801 - -1839793455 ^ 0x695bc7c);
        text1[~1215128599 - -889248459 ^ 0xec9376b7] = (byte) (~1854956521 - 1994091903 ^ 0xe56bd139);
        text1[~1312439918 - 1004611889 ^ 0x75e49865] = (byte) (~-82845590 - -887624768 ^ 0xc627cc12);
        text1[~-131119376 - 205441790 ^ 0xfb91ee17] = (byte) (~718135388 - 1541715376 ^ 0x794d698e);
        text1[~1207734339 - 1358610302 ^ 0x6708b039] = (byte) (~1581707976 - -2022445234 ^ 0xe5bae274);
        text1[~2115443591 - -669462003 ^ 0xa9d01263] = (byte) (~1636092727 - 352304460 ^ 0x897b7701);
        text1[~1977745193 - 8270024 ^ 0x899fd007] = (byte) (~-1466607197 - 1289582996 ^ 0xa8d2c9b);
        text1[~-996486870 - -1656313140 ^ 0x9e1e8403] = (byte) (~-7606227 - -1267386122 ^ 0x4bfed6a3);
        text1[~517962236 - 1661643995 ^ 0x7e15d923] = (byte) (~-1734402256 - -2102019367 ^ 0xe4ab25f3);
        text1[~785587662 - 1223580751 ^ 0x883e85ee] = (byte) (~-213501353 - 488735607 ^ 0xef98427c);
        text1[~1697935685 - 371834589 ^ 0x84a1cfd0] = (byte) (~1705740221 - -1173863625 ^ 0x1fb3caa4);
        text1[~696530041 - -691400328 ^ 0xffb1ba00] = (byte) (~-942858017 - 803513577 ^ 0x84e3a4a);
        text1[~1576943738 - -843134069 ^ 0xd442f3f5] = (byte) (~1690408516 - 679085527 ^ 0x8d3b9c6c);
        // text2 is appended right after the literal "' добав" and right before x.
        byte[] text2 = new byte[~-384463128 - 1303280075 ^ 0xc93bf742];
        text2[~-1163733879 - 1960895222 ^ 0xd07c4880] = (byte) (~2025665023 - 113218031 ^ 0x7f7cc389);
        text2[~811776711 - 1792657097 ^ 0x64c37e6e] = (byte) (~1101081443 - -1404723733 ^ 0x121936e9);
        text2[~891819039 - -370066709 ^ 0xe0e6b0f7] = (byte) (~-205549465 - 661387785 ^ 0x1b2b8a1d);
        text2[~-11603263 - -1556293729 ^ 0x5d74359c] = (byte) (~-1546889697 - 1544119658 ^ 0x2a4478);
        text2[~-1671838917 - -8486264 ^ 0x6427ba38] = (byte) (~1220790747 - -329318594 ^ 0xcadd36ff);
        text2[~946918866 - -2098122874 ^ 0x449dfaa2] = (byte) (~-1313010134 - -1787220303 ^ 0x47363cc6);
        text2[~-963563271 - -1809234714 ^ 0xa5458a26] = (byte) (~1198130330 - -1903727128 ^ 0x2a0e8d3c);
        text2[~4675437 - -79243840 ^ 0x471d2d5] = (byte) (~1142490437 - -1648322623 ^ 0x1e2662df);
        text2[~996145561 - 1551436401 ^ 0x6826fbfd] = (byte) (~-1529470412 - 922707866 ^ 0xdbd589aa);
        text2[~939833915 - 745942191 ^ 0x9b85191c] = (byte) (~-346149761 - 1057824717 ^ 0xd594b39e);
        text2[~-216797269 - 176244983 ^ 0x26ac757] = (byte) (~437279732 - 911753743 ^ 0x50689e38);
        text2[~335789109 - -288479646 ^ 0xfd2e1d63] = (byte) (~-1182371978 - -601001611 ^ 0x6a4c1f03);
        text2[~-1830882333 - 983704868 ^ 0x327ee6f4] = (byte) (~-1669370682 - -1532316575 ^ 0xbed5dec7);
        text2[~1003739332 - 221307900 ^ 0xb6fb4332] = (byte) (~-862769465 - 1812910409 ^ 0x38a2003b);
        // text3 separates x from y.
        byte[] text3 = new byte[~1117275228 - -455777706 ^ 0xd892594b];
        text3[~-641658039 - -892360835 ^ 0x5b6f4539] = (byte) (~1851608094 - -1949972096 ^ 0xfa2315cd);
        text3[~1896859294 - 580938150 ^ 0x6c4fcfba] = (byte) (~5739442 - -592715725 ^ 0xdd0373ec);
        text3[~-1417414794 - -1620825150 ^ 0xb517dcc5] = (byte) (~622144073 - -2124802448 ^ 0x5990bf4c);
        text3[~-1926119538 - -1045184648 ^ 0xb11a80fa] = (byte) (~192948503 - 1916814719 ^ 0x7dc06e96);
        text3[~-1520581347 - 864395734 ^ 0x271c9908] = (byte) (~-731678875 - -1678251018 ^ 0x705b6329);
        text3[~258171968 - 955419848 ^ 0xb7aa0ef2] = (byte) (~-1240200096 - -1912034450 ^ 0x441cb7dd);
        // text4 separates y from z.
        byte[] text4 = new byte[~-884400596 - -540139969 ^ 0x54e8c392];
        text4[~1249876111 - 407400469 ^ 0x9d37f75b] = (byte) (~580869824 - -28384245 ^ 0xdf11bd30);
        text4[~747158934 - 1480198524 ^ 0x7b3d38ec] = (byte) (~-1079663410 - 78978999 ^ 0x3ba53b36);
        text4[~-649072245 - -679878752 ^ 0x4f362ed6] = (byte) (~-517450397 - -1676656664 ^ 0x7d389526);
        text4[~-1974583168 - -1888580190 ^ 0xe64331de] = (byte) (~1996063083 - 244136350 ^ 0x8586bb2f);
        text4[~996728920 - 640424514 ^ 0x9e6b0561] = (byte) (~700955312 - -866963763 ^ 0x9e516f0);
        text4[~-1987751902 - -576121648 ^ 0x98d19b08] = (byte) (~-349738325 - -75853088 ^ 0x195e0269);
        // The StringBuilder appends, in order: text1, the name, "' добав", text2, x, text3, y,
        // text4, z. Ints are appended as plain decimal text, so x = -20 appears as "-20" with no
        // padding.
        source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1077, class_124.field_1067))
                .method_10852(class_2561.method_43470(new StringBuilder().append(decodeString(text1)).append(name)
                        .append("' добав").append(decodeString(text2)).append(x)
                        .append(decodeString(text3)).append(y)
                        .append(decodeString(text4)).append(z).toString()).method_27692(class_124.field_1060)));
        // 1 signals that a new waypoint was stored.
        return 1;
    }

    /**
     * Deletes a waypoint by the exact argument text and replies with either a confirmation or a
     * not-found message, returning 1 or 0 to match.
     */
    private static int removeWaypoint(CommandContext<FabricClientCommandSource> context) {
        // The remove branch registers its argument under the literal "name", so this lookup
        // matches the registration directly.
        String name = StringArgumentType.getString(context, "name");

        // The branch taken decides both the reply and the return value: found leads to removal and
        // the return at the end of the method, while not found returns 0 inside the else.
        if (GpsTargets.hasTarget(name)) {
            // This is only reached when hasTarget reported the name as present.
            GpsTargets.removeTarget(name);
            // The confirmation is assembled only after removeTarget has returned.
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~-1817647884 - -2026418933 ^ 0xe51fce04];
            prefix[~1844722993 - -709463922 ^ 0xbc555240] = (byte) (~-1831825630 - -595622022 ^ 0x6f5016fd);
            prefix[~1417206092 - -319017152 ^ 0xbe8af772] = (byte) (~1432371463 - 1594383433 ^ 0x4b97628a);
            prefix[~-1144980730 - 2140368334 ^ 0xc4ab9729] = (byte) (~651548642 - -2119440353 ^ 0x577e3fbb);
            prefix[~539344781 - 1983086922 ^ 0x69a6bf2b] = (byte) (~-1368369818 - 382874924 ^ 0xc5428aa7);
            // The confirmation text is this decoded fragment with the literal "ена" concatenated
            // to its end, placed after "Метка '" and the name.
            byte[] text = new byte[~1216576852 - 613681555 ^ 0x92e87916];
            text[~-1803676037 - 1512085060 ^ 0x11615340] = (byte) (~1602186026 - -160495356 ^ 0x55ee7430);
            text[~2024734285 - -2003752208 ^ 0xfebfd6c3] = (byte) (~2007074652 - 1950185992 ^ 0x1420fef7);
            text[~-668047443 - 1926411998 ^ 0xb4fee176] = (byte) (~450433856 - 1073802449 ^ 0xa525ff9a);
            text[~-1394164166 - 1683136550 ^ 0xeec6a19c] = (byte) (~623888981 - -1607025637 ^ 0x3a9979ad);
            text[~-2103565793 - -61293061 ^ 0x81091fe1] = (byte) (~315088688 - -2075473359 ^ 0x9712a908);
            text[~1599914737 - 604449468 ^ 0x7c9c1257] = (byte) (~1511110163 - -1858612583 ^ 0xeb498894);
            text[~49179649 - -183144015 ^ 0x7fc224b] = (byte) (~-1779478553 - -1453479804 ^ 0x3f4cf820);
            text[~-1928524574 - -586612680 ^ 0x95e9f2e2] = (byte) (~136044689 - 1420151018 ^ 0x5cc1a95f);
            text[~-1697946729 - 177038186 ^ 0x5aa738f6] = (byte) (~1625899667 - 606620184 ^ 0x7aee735a);
            text[~-1023827778 - -1123707331 ^ 0x8000c90d] = (byte) (~1497521967 - -1355180453 ^ 0xf7840a5c);
            text[~-1957889319 - 1359829054 ^ 0x23a5ace2] = (byte) (~871062660 - 280912245 ^ 0xbb56425b);
            text[~-1674263085 - 356905366 ^ 0x4e85489d] = (byte) (~-1384486963 - -1930840488 ^ 0xc59be18d);
            text[~958034474 - -932836496 ^ 0xfe7f8269] = (byte) (~1430371013 - -758630777 ^ 0x2809f174);
            text[~-1006612697 - -453999886 ^ 0x570f2deb] = (byte) (~-760714665 - -874649255 ^ 0x6179ac05);
            // The tag here uses a different formatting constant from the not-found branch, which
            // is what separates success and failure replies visually.
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1077, class_124.field_1067))
                    .method_10852(class_2561.method_43470(new StringBuilder().append("Метка '").append(name)
                            .append(decodeString(text).concat("ена")).toString()).method_27692(class_124.field_1060)));
        } else {
            // Not-found path: the only store call made is the hasTarget check above.
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~1119877119 - -390581657 ^ 0xd487d59d];
            prefix[~-1453353188 - 641753638 ^ 0x306006bd] = (byte) (~777231031 - 1010743607 ^ 0x6a9253a4);
            prefix[~-1541145923 - -742504088 ^ 0x881dbbdb] = (byte) (~-2021701709 - 797243388 ^ 0x48fbc001);
            prefix[~-919146108 - -1733671144 ^ 0x9e1ec761] = (byte) (~-679690537 - 1326872737 ^ 0xd96cc8bc);
            prefix[~-465559982 - -1686186742 ^ 0x80410ca0] = (byte) (~1252383288 - 993074277 ^ 0x7a290945);
            // Decoded fragment that precedes the literal "айдена!" in the not-found message.
            byte[] text = new byte[~-370435691 - 1936864638 ^ 0xa2a230e1];
            text[~973516310 - 932787289 ^ 0x8e601d90] = (byte) (~-1068097295 - 1929078197 ^ 0x335186d0);
            text[~1314512071 - -642676154 ^ 0xd7f498f3] = (byte) (~-1055200196 - 918818114 ^ 0xf7def97a);
            text[~-1523581307 - -2017020 ^ 0x5aeec874] = (byte) (~-405661921 - 1462922983 ^ 0xc0fb79e4);
            text[~2485910 - -1197793322 ^ 0x473ef190] = (byte) (~1584904372 - 1491092999 ^ 0xb757fea6);
            text[~-479142676 - -933374432 ^ 0x54314cf7] = (byte) (~-2099219788 - -1631350768 ^ 0x21a402ec);
            text[~-1687714335 - -275033687 ^ 0x74fd2870] = (byte) (~-1954022989 - 1141877089 ^ 0x30685cbe);
            text[~-1370144698 - -1135554621 ^ 0x9559eff0] = (byte) (~2118506357 - -1838053325 ^ 0x10b75ff7);
            text[~-472762192 - 1319976640 ^ 0xcd808888] = (byte) (~532958882 - -1474840985 ^ 0xc7dc053a);
            text[~-1590908375 - -652280428 ^ 0x85b4584a] = (byte) (~2040433778 - 1501895195 ^ 0xd323a682);
            text[~-1077547246 - -1640814468 ^ 0xa206e878] = (byte) (~-7902656 - 1674718219 ^ 0x9ca669a2);
            text[~-2113739569 - -1849401400 ^ 0xec38bb62] = (byte) (~1950456281 - 774331868 ^ 0x5d970816);
            text[~-529449244 - -1451007038 ^ 0x760b5d52] = (byte) (~-1690684355 - -547802469 ^ 0x7a9366df);
            text[~-1942210935 - -1686905948 ^ 0xd84fedde] = (byte) (~378186947 - -900222334 ^ 0xe0e25f47);
            // Same three-part layout as the success reply, with the name quoted between "Метка '"
            // and the decoded fragment.
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1079, class_124.field_1067))
                    .method_10852(class_2561.method_43470(new StringBuilder().append("Метка '").append(name)
                            .append(decodeString(text).concat("айдена!")).toString()).method_27692(class_124.field_1061)));
            // 0 tells the dispatcher that nothing was removed.
            return 0;
        }
        // Reached only from the found branch, since the else branch returns early.
        return 1;
    }

    /**
     * Switches a waypoint on. A null from findTarget is treated as not found, which returns 0 and
     * changes nothing.
     */
    private static int enableWaypoint(CommandContext<FabricClientCommandSource> context) {
        // Unlike remove and disable, enableWaypoint reads its argument through a decoded key; the
        // lookup finds the argument only if this array decodes to the same text, "name", that the
        // enable branch registered.
        byte[] nameKey = new byte[~-386529208 - 1252822937 ^ 0xcc5d6816];
        nameKey[~138576223 - 1192622506 ^ 0xb0a784f6] = (byte) (~1034567685 - -1097977111 ^ 0xfc3872fa);
        nameKey[~-1953080533 - 296920659 ^ 0x62b6fe80] = (byte) (~477338389 - -839852531 ^ 0xea64790f);
        nameKey[~900369441 - -1170097113 ^ 0x1013b7b5] = (byte) (~1914747565 - 1484325616 ^ 0x35664265);
        nameKey[~280506836 - 1921444779 ^ 0x7cc0e283] = (byte) (~2087345231 - 839732567 ^ 0x51885612);
        nameKey[~1449648758 - -1170461303 ^ 0xef5bf004] = (byte) (~1075827352 - -1911584446 ^ 0xce2f5baf);
        nameKey[~-310793863 - 1991059858 ^ 0x9bd92cf1] = (byte) (~-26276060 - 1628562653 ^ 0xa07f0bfd);
        nameKey[~-573094345 - 895586474 ^ 0xecc72918] = (byte) (~1337450108 - -967217098 ^ 0xe9eeb110);
        nameKey[~-1190361336 - 1665937849 ^ 0xe3a74739] = (byte) (~-817103927 - -425918377 ^ 0x4a170384);
        // name holds the full greedy remainder of the command, so a name with spaces is looked up
        // as one string.
        String name = StringArgumentType.getString(context, decodeString(nameKey));

        // findTarget is used here instead of hasTarget because the handler needs the object itself
        // to change its flag.
        GpsTarget waypoint = GpsTargets.findTarget(name);

        // A null result is the only not-found signal this method checks.
        if (waypoint == null) {
            // Not-found reply; its literal text is complete, so only the prefix needs decoding.
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~673852456 - 185858723 ^ 0xccc1d930];
            prefix[~611254158 - -555921423 ^ 0xfcb3b080] = (byte) (~-876469286 - -1594620926 ^ 0x9349d860);
            prefix[~1767154898 - 1739360244 ^ 0x2efed338] = (byte) (~54476950 - -542980212 ^ 0x1d1df7fd);
            prefix[~-645557532 - -1186534252 ^ 0x6d338085] = (byte) (~1076885622 - -1049590206 ^ 0xfe5f813e);
            prefix[~-1350770651 - 1775608445 ^ 0xe6ad7d5e] = (byte) (~-277870324 - -1581777808 ^ 0x6ed7fab0);
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1079, class_124.field_1067))
                    .method_10852(class_2561.method_43470(new StringBuilder().append("Метка '").append(name)
                            .append("' не найдена!").toString()).method_27692(class_124.field_1061)));
            // Returns before setEnabled, so a missing waypoint never reaches the flag change or
            // updateTarget.
            return 0;
        }

        // The flag is set on the looked-up object before it is passed to updateTarget. Both steps run
        // only when a waypoint was found.
        waypoint.setEnabled(true);
        // updateTarget receives the same object findTarget returned, after its flag changed;
        // enabling an already enabled waypoint still runs both calls and reports success.
        GpsTargets.updateTarget(waypoint);

        // Success reply for enabling, built in the same prefix, tag, message layout.
        FabricClientCommandSource source = context.getSource();
        byte[] prefix = new byte[~-987362900 - -529291644 ^ 0x5a664fcb];
        prefix[~-517344843 - 503781333 ^ 0xcef675] = (byte) (~-68991316 - 1734456837 ^ 0x6344fccb);
        prefix[~40768698 - -1744107823 ^ 0x6586e475] = (byte) (~412291645 - -899220579 ^ 0xe2fa0d99);
        prefix[~-431346157 - 1643535863 ^ 0xb7bf73f7] = (byte) (~523621125 - -42714510 ^ 0xe355f2b3);
        prefix[~1447077909 - 1816964446 ^ 0x3d72aa8f] = (byte) (~1945302796 - 1360145711 ^ 0xc505240d);
        // Fragment appended to the literal "' включ" to finish the enabled message.
        byte[] text = new byte[~-2045306775 - 1057542352 ^ 0x3ae016cc];
        text[~1574431579 - 450726699 ^ 0x874a8979] = (byte) (~-1215246430 - 622760033 ^ 0xdcaf6017);
        text[~-647109165 - 289825603 ^ 0x154bb6e8] = (byte) (~1140362364 - 1126407248 ^ 0x78e3d754);
        text[~908965241 - -1539750400 ^ 0x25990484] = (byte) (~-1662729087 - 1995721487 ^ 0x13d90ffc);
        text[~-2113905947 - 1892702388 ^ 0xd2f4c65] = (byte) (~-342066006 - 394121953 ^ 0x31a4fb7);
        text[~-818544148 - 666162110 ^ 0x9152a51] = (byte) (~-2088980679 - 1993894433 ^ 0x5aae6bf);
        text[~-2068716657 - 1933283942 ^ 0x8128a0f] = (byte) (~2004077584 - 1492069028 ^ 0x2f9d097d);
        text[~-456438702 - 275724366 ^ 0xac57b59] = (byte) (~-1599205983 - 1134229027 ^ 0x1bb6fc5d);
        text[~1464149338 - -231911014 ^ 0xb68d890c] = (byte) (~1984565638 - 769417066 ^ 0x5bd98f35);
        text[~744341512 - 1938390461 ^ 0x6018c232] = (byte) (~861378485 - -1467420692 ^ 0xdbe087e2);
        text[~2015380762 - 1812732742 ^ 0x1bd39f96] = (byte) (~1774393272 - -1840532021 ^ 0x3f13274);
        // The success tag and message use the same formatting constants as the add and remove
        // confirmations.
        source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1077, class_124.field_1067))
                .method_10852(class_2561.method_43470(new StringBuilder().append("Метка '").append(name)
                        .append("' включ".concat(decodeString(text))).toString()).method_27692(class_124.field_1060)));
        // 1 means the flag was set and handed to updateTarget.
        return 1;
    }

    /**
     * Mirror of enableWaypoint that clears the flag instead; it reads its argument by the literal
     * "name".
     */
    private static int disableWaypoint(CommandContext<FabricClientCommandSource> context) {
        // The literal matches the disable branch's registered argument name.
        String name = StringArgumentType.getString(context, "name");

        // Same contract as in enableWaypoint: null means the name was not found.
        GpsTarget waypoint = GpsTargets.findTarget(name);

        // Not-found path; returns 0 without any change to the store.
        if (waypoint == null) {
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~731646155 - 1019183857 ^ 0x97a47447];
            prefix[~2067935735 - 870611303 ^ 0x50d954a1] = (byte) (~-747032523 - 112633949 ^ 0x25d02763);
            prefix[~275449288 - 1266919509 ^ 0xa41151e3] = (byte) (~1055771137 - -1329714345 ^ 0xefabf531);
            prefix[~-905403673 - 1722586873 ^ 0xcf4ac61d] = (byte) (~1662635445 - 584834473 ^ 0x7a0a54c0);
            prefix[~-733783399 - -1224232311 ^ 0x74b4f2de] = (byte) (~-1901862358 - -589491132 ^ 0x6b80f662);
            // Decoded fragment appended to the literal "' не" to finish the not-found message.
            byte[] text = new byte[~-1080448418 - -905927693 ^ 0x7665b1ba];
            text[~1459712838 - -1756145811 ^ 0x11ab354c] = (byte) (~-1511343704 - 262506106 ^ 0x4a6fbff2);
            text[~202656448 - -1582164719 ^ 0x5239a02f] = (byte) (~-1731316551 - -434572402 ^ 0x8118d7b9);
            text[~1628476306 - -1448168587 ^ 0xf540b8fa] = (byte) (~1466039733 - 811843764 ^ 0x87c5be35);
            text[~1119150844 - 1987127222 ^ 0x46d9f54e] = (byte) (~781390421 - -823206513 ^ 0x27e1055);
            text[~567702605 - 527415438 ^ 0xbeb9d320] = (byte) (~1583607491 - -1990480889 ^ 0xe7bf9a91);
            text[~-722516726 - -1017955386 ^ 0x67bd7f2a] = (byte) (~1214750036 - -1774596409 ^ 0x215e93b3);
            text[~226956737 - -1632990611 ^ 0x53ce5fd7] = (byte) (~1485091373 - 1953255356 ^ 0x330efe5e);
            text[~1393714455 - 1577057170 ^ 0x4eed9f51] = (byte) (~-899861501 - 1114774505 ^ 0xf330b054);
            text[~1904849833 - 1838020016 ^ 0x20e856ae] = (byte) (~1543665086 - 1480958993 ^ 0xb448198d);
            text[~1468130167 - 876896333 ^ 0x7439bc32] = (byte) (~1170971217 - 137778276 ^ 0xb1fe110b);
            text[~-2016678434 - -498597874 ^ 0x95ec1219] = (byte) (~-321748838 - 1739451123 ^ 0xab7f946a);
            text[~-824832131 - -1399137855 ^ 0x848f16ca] = (byte) (~-702550333 - 636309736 ^ 0x3f2c010);
            text[~-926919381 - -984828488 ^ 0x71f2f510] = (byte) (~1074214638 - -327098865 ^ 0x2c8814e5);
            text[~-751439714 - 224403231 ^ 0x1f69f04f] = (byte) (~-812276884 - 1366124793 ^ 0xdefcf39e);
            text[~2068533563 - 310362102 ^ 0x7234eec0] = (byte) (~-91655378 - 1528248505 ^ 0x55a0abf6);
            text[~-626526107 - -380668412 ^ 0x3c089199] = (byte) (~-501110779 - 661457505 ^ 0xf6714da3);
            text[~667775580 - -1775876510 ^ 0x420c4751] = (byte) (~1254392414 - 954894719 ^ 0x83af0bf7);
            text[~-1794569078 - 428344649 ^ 0x516eee3d] = (byte) (~-389199082 - 1412876244 ^ 0x3d0412f9);
            text[~79547604 - -436864181 ^ 0x154c37f2] = (byte) (~989146432 - -1140827126 ^ 0x90a76a5);
            text[~955658480 - 2137002102 ^ 0x47a9be8a] = (byte) (~-1278881291 - 2072442646 ^ 0xd0b336e1);
            // This failure reply uses the same tag formatting as the other not-found and refusal
            // replies in this class.
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1079, class_124.field_1067))
                    .method_10852(class_2561.method_43470(new StringBuilder().append("Метка '").append(name)
                            .append("' не".concat(decodeString(text))).toString()).method_27692(class_124.field_1061)));
            // Returning here keeps setEnabled and updateTarget from running on a null reference.
            return 0;
        } else {
            // The flag is changed on the found object first and then passed to updateTarget, the
            // same order enableWaypoint uses.
            waypoint.setEnabled(false);
            GpsTargets.updateTarget(waypoint);

            // Success reply for disabling; its literal text is complete, so only the prefix is
            // decoded.
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~625459828 - -357260505 ^ 0xf0039a60];
            prefix[~1139990134 - 388836314 ^ 0xa4dff5af] = (byte) (~-1539084368 - 1414331604 ^ 0xf8906cd1);
            prefix[~2144755305 - -820747592 ^ 0xb1153edf] = (byte) (~-2138943966 - -1431776689 ^ 0x2b2b2039);
            prefix[~1269226558 - 126678500 ^ 0xaccc2ddf] = (byte) (~-566796809 - -520111864 ^ 0xbf3716fc);
            prefix[~1261463416 - -926504317 ^ 0xec08ee07] = (byte) (~-179989528 - -1173833381 ^ 0xaf4e4d48);
            // Both the tag and the message use field_1054, a formatting constant that differs from
            // the ones on the enable and failure replies.
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1054, class_124.field_1067))
                    .method_10852(class_2561.method_43470(new StringBuilder().append("Метка '").append(name)
                            .append("' выключена").toString()).method_27692(class_124.field_1054)));
        }
        // Reached only from the else branch; the not-found branch has already returned 0.
        return 1;
    }

    /**
     * Prints every waypoint returned by getTargets, one chat line each after a header. An empty list
     * still counts as success and returns 1, unlike clearWaypoints, which returns 0 on an empty
     * list.
     */
    private static int listWaypoints(CommandContext<FabricClientCommandSource> context) {
        // The list from getTargets is iterated directly, so entries are printed in the order this
        // list yields them.
        List<GpsTarget> waypoints = GpsTargets.getTargets();

        // The empty case replies with one line and returns before the header is built.
        if (waypoints.isEmpty()) {
            FabricClientCommandSource source = context.getSource();
            byte[] prefix = new byte[~1741860740 - 1770588578 ^ 0x2ea446dd];
            prefix[~-1304575280 - -290362701 ^ 0x5f10d27c] = (byte) (~768088531 - 321774289 ^ 0xbf0a0340);
            prefix[~-2013699670 - 914449962 ^ 0x4185382a] = (byte) (~-1582291231 - 193892040 ^ 0x52c14a08);
            prefix[~-416672624 - -2010493970 ^ 0x90ab9f83] = (byte) (~1396423790 - -1055277106 ^ 0xebaa83e5);
            prefix[~-1413954455 - 694593561 ^ 0x2ae0937e] = (byte) (~-1344153413 - -1057400238 ^ 0x70db334b);
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1062, class_124.field_1067))
                    .method_10852(class_2561.method_43470("Список меток пуст").method_27692(class_124.field_1075)));
            return 1;
        }

        // Non-empty case: one header line first, then one extra sendFeedback per waypoint.
        FabricClientCommandSource source = context.getSource();
        byte[] prefix = new byte[~345275529 - 231447462 ^ 0xdd9fe7d4];
        prefix[~1131240121 - 322873709 ^ 0xa953fbd9] = (byte) (~646433029 - -721809387 ^ 0x47e26e4);
        prefix[~-685450855 - -554463202 ^ 0x49e79649] = (byte) (~-741812004 - 1596453364 ^ 0x32f0caa6);
        prefix[~537985508 - 1571942305 ^ 0x823d0e78] = (byte) (~1597044810 - 164173664 ^ 0x68fa0fe3);
        prefix[~1241246067 - 1719581147 ^ 0x4f855cb2] = (byte) (~-301457965 - -1410494330 ^ 0x99f5ae59);
        // Header fragment appended to the literal "Список ".
        byte[] header = new byte[~590129448 - 1683793308 ^ 0x7876b134];
        header[~-1084725421 - 1403172897 ^ 0xed04e08b] = (byte) (~468855811 - 1954785323 ^ 0x9075d432);
        header[~384530141 - -1212894407 ^ 0x315fd5e8] = (byte) (~604193152 - -140462052 ^ 0x1ba3f9d0);
        header[~-382373702 - 570445142 ^ 0xf4ca41ed] = (byte) (~229128779 - -1822540495 ^ 0x5ef988e3);
        header[~531855253 - 340633980 ^ 0xcbfedeed] = (byte) (~-241954148 - -2126598819 ^ 0x8d2d406d);
        header[~174730588 - 795086000 ^ 0xc631c5f7] = (byte) (~-958029481 - -933151749 ^ 0x70b922e9);
        header[~-1963092840 - 1747372150 ^ 0xcdba2f4] = (byte) (~6522394 - 1803169113 ^ 0x94224ca2);
        header[~-1181135521 - 1366578825 ^ 0xf4f25c11] = (byte) (~265574388 - 1092958171 ^ 0xaf06703b);
        header[~-1575450502 - 1103942866 ^ 0x1c1aa2b4] = (byte) (~-831190764 - -485176072 ^ 0xb189d659);
        header[~-568960348 - -168566970 ^ 0x2bf5c61d] = (byte) (~-1619456371 - -1376304479 ^ 0x4d70512b);
        header[~1972331860 - -1733997518 ^ 0xf1cb4e70] = (byte) (~-2032549608 - -1905803377 ^ 0x154180c3);
        header[~1714593724 - 1316181109 ^ 0x4b5a0bc4] = (byte) (~1360267307 - 1781341981 ^ 0xbb41276b);
        header[~990921139 - -723904101 ^ 0xf015a4ba] = (byte) (~1917518127 - 585465616 ^ 0x6acf7f8f);
        header[~315500996 - -1085158852 ^ 0x2de00bf3] = (byte) (~-1070024598 - -2069989535 ^ 0x44d72fd7);
        header[~432759799 - -503815501 ^ 0x43c3958] = (byte) (~-22554832 - -1460195302 ^ 0x5860f8e4);
        header[~-901792056 - -1522432567 ^ 0x907ebb60] = (byte) (~968533471 - -248880194 ^ 0x2ae50995);
        // The header uses the same tag and message formatting constants as the empty-list reply
        // above.
        source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1062, class_124.field_1067))
                .method_10852(class_2561.method_43470("Список ".concat(decodeString(header))).method_27692(class_124.field_1075)));

        // For n waypoints the command sends n + 1 feedback lines; three waypoints give a header
        // plus three entries.
        for (GpsTarget waypoint : waypoints) {
            // The status marker is a literal with an inline section-sign formatting code, chosen
            // per waypoint from isEnabled.
            String color = waypoint.isEnabled() ? "§a[ВКЛ]" : "§c[ВЫКЛ]";
            // The source is fetched again on each pass from the same context.
            FabricClientCommandSource src = context.getSource();
            // text1 to text4 are rebuilt and decoded on every pass, so listing n waypoints runs 4n
            // decodes on top of the two for prefix and header.
            byte[] text1 = new byte[~-1911708208 - -139944613 ^ 0x7a49bcd2];
            text1[~1689673667 - 920075298 ^ 0x6472641a] = (byte) (~1253176556 - -1172535923 ^ 0xfb3185eb);
            text1[~721436192 - 1442092581 ^ 0x7f0b2bbb] = (byte) (~208549207 - -766056319 ^ 0x213ae21d);
            text1[~-1144870108 - 1553869179 ^ 0xe79f2b62] = (byte) (~-1546383796 - -1399177225 ^ 0xaf91b1c3);
            text1[~-1442896954 - -837879469 ^ 0x87f1e2e5] = (byte) (~1138810058 - -237646556 ^ 0x35b6a9e1);
            text1[~-1968593172 - 788139643 ^ 0x465c4a9c] = (byte) (~-1804137193 - -504722158 ^ 0x899e65c1);
            text1[~720423720 - 464847076 ^ 0xb95a33f6] = (byte) (~253704401 - -1082965366 ^ 0xce927b30);
            byte[] text2 = new byte[~1450775922 - -1020366282 ^ 0xe658785f];
            text2[~1733647020 - -131301231 ^ 0xa07e24c2] = (byte) (~1744311747 - 133427052 ^ 0x6fec054e);
            text2[~-845439020 - -124763607 ^ 0x39d41e03] = (byte) (~-283948934 - 645293434 ^ 0xea765223);
            text2[~-1619620375 - -1365893310 ^ 0xb1f352d6] = (byte) (~457598919 - -1486033343 ^ 0xc2b3565d);
            text2[~-675271564 - -1174330853 ^ 0x6e3eb173] = (byte) (~1596511538 - 1255374940 ^ 0x5603aa7a);
            text2[~-585595107 - -1056195154 ^ 0x61dbbb30] = (byte) (~1862450466 - -227001407 ^ 0x617af8d1);
            text2[~1389546826 - 1478551889 ^ 0x550c4961] = (byte) (~175716831 - -639740118 ^ 0xe4579154);
            text2[~-996837776 - -955137730 ^ 0x7458c857] = (byte) (~711704106 - -1147496583 ^ 0x19f9aa05);
            text2[~-793991108 - 1736809503 ^ 0xc7cdbba3] = (byte) (~-1431714851 - 9528903 ^ 0x54c4d59c);
            byte[] text3 = new byte[~-1156952490 - 188981251 ^ 0x39b211a0];
            text3[~-1971610725 - -565684094 ^ 0x973c0be2] = (byte) (~-741676230 - -1377903397 ^ 0x7e5637ee);
            text3[~350630201 - 740578798 ^ 0xbef578d9] = (byte) (~-850479107 - -1470997860 ^ 0x75a112e2);
            text3[~503005938 - 1590686831 ^ 0x8334c89c] = (byte) (~-516624693 - -959062221 ^ 0xa80acd8e);
            text3[~246507633 - 369812133 ^ 0xdb43b4ea] = (byte) (~-1002875241 - 976491151 ^ 0x19296ca);
            text3[~-2052297086 - -981264284 ^ 0xb4d0791d] = (byte) (~-2044112982 - -246587508 ^ 0x7776af43);
            text3[~-1800076898 - 1579701706 ^ 0xd22a892] = (byte) (~1118479164 - -157381435 ^ 0xc6b6cfc2);
            byte[] text4 = new byte[~-2021807824 - 1233219642 ^ 0x2f00e693];
            text4[~625351887 - 1131636311 ^ 0x97467cd9] = (byte) (~-1706598840 - 1044660896 ^ 0xd88ba0eb);
            text4[~1789536843 - 558016779 ^ 0x74132ca8] = (byte) (~-548356840 - 416077651 ^ 0xf81d947a);
            text4[~1372339173 - -415529512 ^ 0xc6f83e40] = (byte) (~384238562 - -2122322267 ^ 0x67990d18);
            text4[~1321713071 - -948776099 ^ 0xe9c56ef0] = (byte) (~123978961 - 920306353 ^ 0x3e3e87f1);
            text4[~67542367 - 1021507469 ^ 0xbf166b17] = (byte) (~-567585886 - 22345275 ^ 0x207fb604);
            text4[~1061789611 - 1389197469 ^ 0x6de8e7b2] = (byte) (~-612315917 - 1787403060 ^ 0x460a6832);
            // Each entry is one plain string with section-sign codes inline rather than styled
            // components: text1, marker, text2, name, " §8- §f", x, text3, y, text4, z. Unlike the
            // status replies, it carries no decoded prefix and no "[GPS] " tag.
            src.sendFeedback(class_2561.method_43470(new StringBuilder().append(decodeString(text1)).append(color)
                    .append(decodeString(text2)).append(waypoint.getName())
                    .append(" §8- §f").append(waypoint.getX())
                    .append(decodeString(text3)).append(waypoint.getY())
                    .append(decodeString(text4)).append(waypoint.getZ()).toString()));
        }
        // The non-empty path always ends with 1.
        return 1;
    }

    /**
     * Removes all waypoints and reports how many there were. An already empty list returns 0
     * without calling clearTargets.
     */
    private static int clearWaypoints(CommandContext<FabricClientCommandSource> context) {
        // Both the emptiness test and the reported count come from this one list.
        List<GpsTarget> waypoints = GpsTargets.getTargets();

        if (waypoints.isEmpty()) {
            FabricClientCommandSource source = context.getSource();
            // Prefix for the already-empty reply.
            byte[] prefix = new byte[~-428147076 - -277165 ^ 0x19893c34];
            prefix[~284761136 - -2120635852 ^ 0x6d6d399b] = (byte) (~-969340005 - 177568016 ^ 0x2f317b3b);
            prefix[~1925763629 - 2045041448 ^ 0x135252ab] = (byte) (~-850596207 - -446170940 ^ 0xb2b4e768);
            prefix[~-1243795028 - -191822918 ^ 0x5591ca9b] = (byte) (~-634882710 - 1845140278 ^ 0x482310e9);
            prefix[~400906911 - -83502619 ^ 0xed14cb78] = (byte) (~1175221363 - 1927357597 ^ 0x471266d9);
            source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                    .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1079, class_124.field_1067))
                    .method_10852(class_2561.method_43470("Список меток уже пуст").method_27692(class_124.field_1061)));
            return 0;
        }

        // The count is taken before clearTargets runs, so the message shows how many existed
        // beforehand, whatever the list object holds after clearing.
        int size = waypoints.size();
        // Clearing happens before the confirmation is built, so the reply is sent only after
        // clearTargets has returned.
        GpsTargets.clearTargets();

        FabricClientCommandSource source = context.getSource();
        byte[] prefix = new byte[~-1298204644 - 1839274455 ^ 0xdfbfee08];
        prefix[~1256486158 - 389774615 ^ 0x9de00dda] = (byte) (~-470606986 - -2017825138 ^ 0x6bad8a3b);
        prefix[~-1221715034 - -1044437121 ^ 0x8712bcdb] = (byte) (~-132559601 - -1758387647 ^ 0x8f4a6f37);
        prefix[~-1613951601 - -2082419183 ^ 0xdc52245d] = (byte) (~430440973 - -993083029 ^ 0xde76c300);
        prefix[~347177298 - 1790456404 ^ 0x80964c5a] = (byte) (~745610753 - -521347004 ^ 0xf2a2018d);
        // text1 comes before the literal "метки (" and text2 after ") удал", with the count
        // between the parentheses.
        byte[] text1 = new byte[~510966799 - 1260298933 ^ 0x966ca130];
        text1[~1248025132 - 1062909602 ^ 0x7641ef31] = (byte) (~-278509766 - -1203557822 ^ 0x58568ec5);
        text1[~-1852546551 - -234880560 ^ 0x7c6b9c27] = (byte) (~-2093749411 - 843150817 ^ 0xb575616d);
        text1[~-280668593 - -1922793165 ^ 0x8356287f] = (byte) (~-925549617 - -2113165696 ^ 0xb51f1dd2);
        text1[~-1110713352 - 345228217 ^ 0x2da0604d] = (byte) (~-1896334984 - -2138482274 ^ 0xf07e6cab);
        text1[~-359399480 - 948485136 ^ 0xdce34423] = (byte) (~873121490 - -1705700695 ^ 0xce5fd935);
        text1[~1578264096 - 1776787027 ^ 0x3805fb89] = (byte) (~-396228333 - 939662166 ^ 0xdf9bdbe5);
        text1[~879055081 - -1255771022 ^ 0x16743aa2] = (byte) (~82864107 - 163108196 ^ 0xea93d66);
        text1[~-814922941 - -1091372141 ^ 0x719fc12e] = (byte) (~2061210920 - 1455549486 ^ 0xd19d8133);
        text1[~-1105518228 - 1042134671 ^ 0x3c7280c] = (byte) (~1122967085 - 1314861522 ^ 0x914e4fc9);
        text1[~-218704840 - 1749520862 ^ 0xa4c199e0] = (byte) (~1013821622 - -1718497231 ^ 0xd5ff80e0);
        text1[~980872559 - -198872096 ^ 0xd1639eba] = (byte) (~-1636651139 - 1929369505 ^ 0x1172874c);
        byte[] text2 = new byte[~1020044754 - -1607165722 ^ 0x22fec14d];
        text2[~-2032584740 - 587618545 ^ 0x56206f32] = (byte) (~-203427877 - -147217564 ^ 0xeb19935d);
        text2[~-50606416 - 1493636672 ^ 0xa9fd1b0e] = (byte) (~-2117839019 - -1139447392 ^ 0xc2263f47);
        text2[~-1435990168 - 545927525 ^ 0x350d4730] = (byte) (~2131542305 - 862331776 ^ 0xb272e4f6);
        text2[~-1993997788 - 1627169907 ^ 0x15dd596b] = (byte) (~768968394 - 1280307304 ^ 0x7a25770a);
        text2[~-1130728018 - 1229851108 ^ 0xfa178069] = (byte) (~-1850043858 - -193928209 ^ 0x862b767d);
        text2[~-1900657409 - -2019151820 ^ 0xe9a38ac9] = (byte) (~-430988667 - -1543646949 ^ 0x75b28c64);
        text2[~-1889586714 - 1318570663 ^ 0x22090374] = (byte) (~959583158 - 1998623432 ^ 0x4fad5986);
        text2[~-1480517009 - -1913571683 ^ 0xca4daef4] = (byte) (~-785115476 - -28931015 ^ 0xcf7aa28c);
        text2[~892614753 - -220920147 ^ 0xd7f6c0f9] = (byte) (~2060003836 - -1756868603 ^ 0x12117a0d);
        text2[~-759910735 - -118757690 ^ 0x345f6a81] = (byte) (~-1293180086 - 1253334403 ^ 0x25fff3f);
        // Clearing four waypoints, for example, produces text1 + "метки (" + "4" + ") удал" +
        // text2 as the message.
        source.sendFeedback(class_2561.method_43470(decodeString(prefix))
                .method_10852(class_2561.method_43470("[GPS] ").method_27695(class_124.field_1077, class_124.field_1067))
                .method_10852(class_2561.method_43470(new StringBuilder().append(decodeString(text1).concat("метки ("))
                        .append(size).append(") удал".concat(decodeString(text2))).toString()).method_27692(class_124.field_1060)));
        // 1 means at least one waypoint existed and clearTargets ran.
        return 1;
    }

    // Decodes an encoded string: a 4-byte big-endian seed followed by a payload masked with an xorshift stream.
    private static String decodeString(byte[] shuffled) {
        // Terminates the process when the java.debug system property is set
        if (System.getProperty("java.debug") != null) System.exit(1);
        // b is an alias, not a copy; the method only reads the caller's array and never writes to
        // it.
        byte[] b = shuffled;
        // The first four bytes are the seed and the rest is payload, so realLen is the output
        // length in bytes; a 9-byte array yields 5 output bytes.
        int realLen = b.length - 4;
        // Arrays of four bytes or fewer give an empty string without reading a seed, which also
        // keeps the b[0] to b[3] reads below in bounds.
        if (realLen <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // Big-endian assembly: bytes 0x01, 0x02, 0x03, 0x04 give seed 0x01020304. Masking with
        // 0xFF stops a negative byte such as (byte) 0x80 from sign-extending to 0xFFFFFF80 and
        // overwriting the higher bytes.
        int seed = ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
        // The starting state mixes the seed with two constants and the payload length, so the same
        // payload under a different seed or length produces a different stream.
        int x = seed ^ 0xD32C212A;
        x ^= realLen;
        x ^= 0x6D2B79F5;
        // A xorshift state of zero would stay zero forever, so a zero starting state is replaced
        // with a fixed nonzero value.
        if (x == 0) x = 324508639;
        byte[] out = new byte[realLen];
        // One output byte per payload byte, each using a freshly advanced state.
        for (int i = 0; i < realLen; i++) {
            // Shifts of 13, 17 and 5 form one xorshift32 step on int arithmetic; >>> keeps the
            // right shift unsigned so the sign bit is not copied into the high bits.
            x ^= x << 13; x ^= x >>> 17; x ^= x << 5;
            // Same guard inside the loop, so the state can never settle at zero mid-stream.
            if (x == 0) x = 0x6D2B79F5;
            // The key mixes the state with the position and length: for i = 2 and realLen = 5 the
            // terms are 74 and 95. (i & 3) << 3 picks seed shifts of 0, 8, 16 and 24, then 0 again
            // at i = 4, so positions cycle through the seed's bytes from lowest to highest.
            int ks = x ^ (i * 37) ^ (realLen * 19) ^ ((seed >>> ((i & 3) << 3)) & 0xFF);
            // Only the low 8 bits of ks survive the byte cast; the payload byte is masked to
            // 0..255 before the XOR so its sign does not matter.
            out[i] = (byte) ((b[i + 4] & 0xFF) ^ ks);
        }
        // The output bytes are read as UTF-8, so a multi-byte character uses several payload bytes
        // and the string can have fewer chars than realLen.
        return new String(out, StandardCharsets.UTF_8);
    }
}
