package u627.u639u638u64au645;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.OverlayReloadListener;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Client-only visuals module with a mode, a colour and a float setting. It notifies OverlayReloadListener
 * listeners when any setting changes, when the module is switched on or off, and once per client
 * world tick while enabled. Consumers can therefore re-read getHitColor on the event instead of
 * polling.
 */
@Environment(EnvType.CLIENT)
public class HitColorModule extends Module {

	public final ModeSetting colorMode;
	public final ColorSetting color;
	public final RangedFloatSetting alpha;

	public HitColorModule() {
		// The name bytes come from a static helper because an argument to super() cannot use
		// instance members before the superclass constructor has run.
		super(decode(createNameBytes()), Category.VISUALS);

		// Every array passed to decode has the same layout: four key bytes followed by the encoded
		// payload. Its length is always the decoded text's UTF-8 byte count plus four.
		byte[] modeNameBytes = new byte[~-1473810172 - -884863563 ^ 0x8c96814a];
		modeNameBytes[~-2016073305 - -1547639511 ^ 0xd469f12f] = (byte) (~-732645115 - -673940113 ^ 0x53d6c9fb);
		modeNameBytes[~-2020354298 - 555519431 ^ 0x574f9b33] = (byte) (~-275939054 - 1817180087 ^ 0xa4228735);
		modeNameBytes[~282523196 - 697730618 ^ 0xc592838b] = (byte) (~293443107 - -1041673620 ^ 0xd366e8d2);
		modeNameBytes[~772483265 - 851740353 ^ 0x9f30507e] = (byte) (~1976398445 - -1464828020 ^ 0xe1820e2f);
		modeNameBytes[~773028171 - -2106041076 ^ 0x4f7429ac] = (byte) (~545868499 - 747376555 ^ 0xb2eaa5e0);
		modeNameBytes[~409857158 - -449579129 ^ 0x25e1bf7] = (byte) (~348107136 - -823630568 ^ 0xe3a816a6);
		modeNameBytes[~-461314989 - -1873569775 ^ 0x8b2b839d] = (byte) (~885904339 - 1103703364 ^ 0x8968fe99);
		modeNameBytes[~-1414229110 - 1811479170 ^ 0xe85271f4] = (byte) (~1888032681 - -1380037109 ^ 0xe1b89a16);
		modeNameBytes[~-1294702510 - 1636760817 ^ 0xeb9c9ab4] = (byte) (~1930998759 - 283529108 ^ 0x7c00fcd9);
		modeNameBytes[~1938418613 - -1862970509 ^ 0xfb80c0de] = (byte) (~1024452957 - 753860702 ^ 0x69fee9fe);
		modeNameBytes[~-757914645 - -591628178 ^ 0x507063ac] = (byte) (~-1463881867 - 2093266880 ^ 0x2583a776);
		modeNameBytes[~1676400877 - -294679043 ^ 0xada4991e] = (byte) (~-1808277051 - 1369210580 ^ 0xe5d460b5);
		String modeName = decode(modeNameBytes);
		byte[] modeDescriptionBytes = new byte[~1169148939 - -862431003 ^ 0xedb7db2c];
		modeDescriptionBytes[~-202902904 - -721416784 ^ 0x3717ffc7] = (byte) (~-1993362556 - 878031326 ^ 0x427a9a8b);
		modeDescriptionBytes[~-1474600618 - -2009304863 ^ 0xcfa82dc9] = (byte) (~1284546689 - 1972997433 ^ 0xc22a2dd1);
		modeDescriptionBytes[~1059875532 - -52156081 ^ 0xc3ef6be6] = (byte) (~474373409 - 606921656 ^ 0x40734089);
		modeDescriptionBytes[~-520178599 - 1809120880 ^ 0xb32c4d35] = (byte) (~-1733407792 - -267933595 ^ 0x774a0bdd);
		modeDescriptionBytes[~589533760 - 947001051 ^ 0xa46a56e0] = (byte) (~-1626622335 - 829689641 ^ 0x2f803a6f);
		modeDescriptionBytes[~-233144879 - 1797646058 ^ 0xa2bf9b41] = (byte) (~816876025 - -1502738885 ^ 0x28e16fd6);
		modeDescriptionBytes[~-308387472 - 1591584262 ^ 0xb383f88f] = (byte) (~-1643372892 - -1204523241 ^ 0xa9bf7208);
		modeDescriptionBytes[~767398155 - 1128154233 ^ 0x8f042a7c] = (byte) (~1108262179 - -1148823437 ^ 0xfd951581);
		modeDescriptionBytes[~1399840610 - 1258822078 ^ 0x618806d7] = (byte) (~390504521 - -1728506407 ^ 0x4fc04981);
		modeDescriptionBytes[~-1963901298 - -2097198720 ^ 0xf20f77f8] = (byte) (~1672235452 - -1976384129 ^ 0x1220f087);
		modeDescriptionBytes[~1746997882 - 380248938 ^ 0x8134ca11] = (byte) (~1403999714 - -1574789364 ^ 0xa2e0b29);
		modeDescriptionBytes[~-802315077 - 1713553662 ^ 0xc9af9a4d] = (byte) (~1608650892 - -1715678415 ^ 0xf99ee3e0);
		modeDescriptionBytes[~792111044 - 1480896235 ^ 0x7884a95c] = (byte) (~-252077692 - -1917644035 ^ 0x7eacacc7);
		modeDescriptionBytes[~-1413779038 - 1104161271 ^ 0x1274646b] = (byte) (~-151420623 - -499508607 ^ 0xd9339b80);
		modeDescriptionBytes[~341196121 - 1602393580 ^ 0x8c272cb4] = (byte) (~4231938 - -1432557012 ^ 0xaadd7d13);
		modeDescriptionBytes[~-1763412375 - -1675345977 ^ 0xccf749c0] = (byte) (~-1184939048 - -430299878 ^ 0x60469709);
		modeDescriptionBytes[~-1367637594 - 1403307427 ^ 0xfddfb8a6] = (byte) (~-782701596 - -2053222661 ^ 0xa908c54b);
		modeDescriptionBytes[~917169573 - 83166896 ^ 0xc46013bb] = (byte) (~-867056070 - 325351693 ^ 0x2049c081);
		modeDescriptionBytes[~999649418 - -1351410536 ^ 0x14f772cf] = (byte) (~445736481 - 912114113 ^ 0x50ef27e8);
		modeDescriptionBytes[~-410540211 - -710483918 ^ 0x42d17893] = (byte) (~-744019042 - -291202126 ^ 0x3db438a2);
		modeDescriptionBytes[~1896195793 - -949220609 ^ 0xc78e4e3b] = (byte) (~2099635420 - 52760689 ^ 0x804af526);
		modeDescriptionBytes[~1761970669 - 313719201 ^ 0x84477c64] = (byte) (~-994154478 - 949660476 ^ 0xfd591322);
		modeDescriptionBytes[~1383014934 - -617465771 ^ 0xd25ea582] = (byte) (~-1548718625 - 1093497550 ^ 0x1b221f69);
		modeDescriptionBytes[~-548636161 - 516364829 ^ 0x1ec6bf4] = (byte) (~-1721545540 - 427840514 ^ 0x4d1c5f3f);
		modeDescriptionBytes[~-1154083674 - -775537281 ^ 0x7303adc2] = (byte) (~1983550292 - -1368240784 ^ 0xdb531f2b);
		modeDescriptionBytes[~-2085590702 - 1609804134 ^ 0x1c5bed5e] = (byte) (~-760849165 - -1138186749 ^ 0x7130fd29);
		modeDescriptionBytes[~648274863 - 593575875 ^ 0xb5fadc97] = (byte) (~165717173 - -1915598992 ^ 0x97b2ec6f);
		modeDescriptionBytes[~1463150810 - 1175551728 ^ 0x62b8982e] = (byte) (~-106083821 - -1238586101 ^ 0x502608f7);
		modeDescriptionBytes[~-472183186 - -907105248 ^ 0x5236456d] = (byte) (~-2036564721 - -400252415 ^ 0x913ee0b5);
		modeDescriptionBytes[~-1368283838 - 1620779119 ^ 0xf0f33a53] = (byte) (~-741154704 - -1780574007 ^ 0x964e86a4);
		modeDescriptionBytes[~-487668691 - 2128366814 ^ 0x9e34eeea] = (byte) (~1992466921 - -1460242676 ^ 0x1fb918dd);
		modeDescriptionBytes[~-1727208983 - -1039935202 ^ 0xa4ef44e7] = (byte) (~1799832921 - -141572514 ^ 0x9d28f44e);
		modeDescriptionBytes[~-1228832694 - 1635402073 ^ 0xe7c43e7c] = (byte) (~1221099284 - -1162392397 ^ 0x37fcbd1);
		modeDescriptionBytes[~1659667558 - 1712446007 ^ 0x3701a143] = (byte) (~1521993312 - -1382895017 ^ 0xf7b5871c);
		modeDescriptionBytes[~1007690958 - 1125253688 ^ 0x80ddd8db] = (byte) (~735075670 - 1042617493 ^ 0x69f571d2);
		String modeDescription = decode(modeDescriptionBytes);

		String[] modeOptions = new String[~447901081 - -620433574 ^ 0xa48a30e];
		int firstIndex = ~1157815960 - 534714330 ^ 0x9b1e098d;
		byte[] firstOptionBytes = new byte[~579750854 - -1866332934 ^ 0x4cafaf1c];
		firstOptionBytes[~-1198587842 - 1803045229 ^ 0xdbf8b654] = (byte) (~694008935 - -1380748646 ^ 0x28eed0a7);
		firstOptionBytes[~1111915575 - -36747875 ^ 0xbfea3e2a] = (byte) (~-801958730 - -357697945 ^ 0xbae10b43);
		firstOptionBytes[~1260313387 - -593859041 ^ 0xd846b6b7] = (byte) (~-1367192066 - -1759731410 ^ 0xba6110d3);
		firstOptionBytes[~139028375 - -1818156681 ^ 0x641576f2] = (byte) (~-1765513438 - 582929381 ^ 0x467cccb0);
		firstOptionBytes[~-919877165 - -1286381652 ^ 0x8380d684] = (byte) (~-940336753 - 1805359654 ^ 0xcc70cc1f);
		firstOptionBytes[~1359370478 - -1413216347 ^ 0x3359f69] = (byte) (~1810915096 - -516516169 ^ 0x4d26f59d);
		firstOptionBytes[~-1814537453 - 473570635 ^ 0x4fed87a7] = (byte) (~1953987717 - 964789842 ^ 0xadf902c2);
		firstOptionBytes[~-1171228736 - 630975535 ^ 0x20339c17] = (byte) (~-1349877450 - -191145361 ^ 0x5bda2420);
		firstOptionBytes[~-1035914973 - -659125808 ^ 0x65084504] = (byte) (~-1496364415 - 554927493 ^ 0x381d2fd6);
		firstOptionBytes[~-2080538150 - 373282376 ^ 0x65c2a7d4] = (byte) (~1982870589 - -67997241 ^ 0x7222a653);
		firstOptionBytes[~-1662605286 - 1451599997 ^ 0xc93af62] = (byte) (~963451288 - 1498952977 ^ 0x92c54eb8);
		firstOptionBytes[~-654979372 - -2041787964 ^ 0xa0bd676c] = (byte) (~2019051285 - 2040808123 ^ 0xf1fc89be);
		firstOptionBytes[~-1182186301 - 1994303790 ^ 0xcf981202] = (byte) (~-505665246 - 1099412502 ^ 0xdc9c22b3);
		firstOptionBytes[~-602797775 - -867362379 ^ 0x57a0dd14] = (byte) (~-1956160402 - -191998883 ^ 0x800a4f08);
		firstOptionBytes[~-973499290 - 994962152 ^ 0xfeb880bf] = (byte) (~578903165 - 562313532 ^ 0x440595e0);
		firstOptionBytes[~710117663 - 1657655070 ^ 0x72dea7cd] = (byte) (~1453537451 - -361065566 ^ 0xbee233a9);
		firstOptionBytes[~-992048688 - -2126382310 ^ 0xb9df7b05] = (byte) (~415825080 - 1824038466 ^ 0x7a7e656b);
		firstOptionBytes[~281688653 - 1573447431 ^ 0x916cdeba] = (byte) (~1862765586 - 751541754 ^ 0x642cd5f3);
		firstOptionBytes[~454646396 - 855370545 ^ 0xb1eaba40] = (byte) (~1235549929 - -96825858 ^ 0xbc20731f);
		firstOptionBytes[~569767676 - 48490836 ^ 0xdb261fbc] = (byte) (~1355938944 - 675971722 ^ 0x86e380b0);
		firstOptionBytes[~1490893369 - 733910867 ^ 0x7b642e67] = (byte) (~222513098 - -964514634 ^ 0xd3c5f4d9);
		firstOptionBytes[~893797271 - -651609665 ^ 0xf19082bc] = (byte) (~896863829 - 139813534 ^ 0x3dca70b0);
		firstOptionBytes[~-1412273742 - 794080034 ^ 0x24d8e33d] = (byte) (~-1386198680 - -1283826169 ^ 0x9f2558fa);
		firstOptionBytes[~-1456857672 - 1727224122 ^ 0xefe2891a] = (byte) (~307385731 - 911590630 ^ 0xb757e5d0);
		firstOptionBytes[~1701749079 - 1118841550 ^ 0x57e133c2] = (byte) (~5164645 - 1155547989 ^ 0xbad0ee7a);
		firstOptionBytes[~1794620014 - -1221206392 ^ 0xddd26710] = (byte) (~383843207 - 2040450110 ^ 0x907fc7ba);
		firstOptionBytes[~1693251019 - -136302644 ^ 0xa332da72] = (byte) (~-510960262 - -812142307 ^ 0xb1230ec0);
		firstOptionBytes[~1696208564 - -1951386609 ^ 0xf35b527] = (byte) (~-1571813427 - 850147281 ^ 0x2b03c077);
		firstOptionBytes[~-410155973 - -640513762 ^ 0x3e9ff2ba] = (byte) (~-1966136381 - -564118956 ^ 0x96d0a1a6);
		firstOptionBytes[~-1150707156 - 1210472151 ^ 0xfc700ee1] = (byte) (~-415297753 - 996077072 ^ 0xdd620289);
		firstOptionBytes[~580999183 - -1471188624 ^ 0x350f369e] = (byte) (~-1059298412 - -915491103 ^ 0x8a4b1a40);
		firstOptionBytes[~-81703539 - 452785227 ^ 0xe9e1be38] = (byte) (~600050903 - -781395245 ^ 0xacf1851);
		firstOptionBytes[~1264561409 - -1480922090 ^ 0xce566c8] = (byte) (~-1367663470 - -1806535881 ^ 0xbd32704a);
		firstOptionBytes[~-489776653 - -2138690976 ^ 0x9cab3b8d] = (byte) (~-1910895422 - 1852902306 ^ 0xfc8b1825);
		firstOptionBytes[~1763473479 - -415588426 ^ 0xafa8e820] = (byte) (~1088555980 - -328551445 ^ 0x2d4cbfd0);
		modeOptions[firstIndex] = decode(firstOptionBytes);
		int secondIndex = ~-1591316223 - 1710439453 ^ 0xf8e652e0;
		byte[] secondOptionBytes = new byte[~-1141425919 - 48676167 ^ 0x412209ac];
		secondOptionBytes[~-1475651131 - -613688742 ^ 0x7c88cbe0] = (byte) (~1014812371 - 524922342 ^ 0xa439830a);
		secondOptionBytes[~1839107426 - 503777152 ^ 0x745a6b1c] = (byte) (~777939929 - -1316410322 ^ 0x2018679b);
		secondOptionBytes[~-1005123649 - 642815254 ^ 0x15986328] = (byte) (~1368705679 - 61838010 ^ 0xaabba28f);
		secondOptionBytes[~200522914 - 622747864 ^ 0xceede286] = (byte) (~1456151080 - 1927054648 ^ 0xc9a79f1a);
		secondOptionBytes[~-514911599 - 1907062989 ^ 0xad0574a5] = (byte) (~-2083160030 - 1158849809 ^ 0xc8e82514);
		secondOptionBytes[~-1314901892 - 650025623 ^ 0x27a134e9] = (byte) (~1392422292 - -177381677 ^ 0x486c0c41);
		secondOptionBytes[~-756548729 - -1530731542 ^ 0x88552088] = (byte) (~-368403007 - 649148646 ^ 0xef442915);
		secondOptionBytes[~-1163964114 - 290304154 ^ 0x3412fe30] = (byte) (~-1185601785 - -1825202519 ^ 0x4c8ac595);
		secondOptionBytes[~-402586958 - -620132516 ^ 0x3cf575f9] = (byte) (~-313033474 - 2063358923 ^ 0x97ac270d);
		secondOptionBytes[~1986312866 - -932306115 ^ 0xc12d2229] = (byte) (~-325690405 - -2043641308 ^ 0x8d392219);
		secondOptionBytes[~1703265150 - 1098699181 ^ 0x58fd6ade] = (byte) (~1969155770 - -667519986 ^ 0xb26a9d29);
		secondOptionBytes[~-1433196489 - -1792245302 ^ 0xc04055f5] = (byte) (~1564198055 - 1248978530 ^ 0xa7adab40);
		secondOptionBytes[~-1316419137 - -1385645168 ^ 0xa10e3abc] = (byte) (~896885228 - -1009724563 ^ 0xf946353d);
		secondOptionBytes[~-1171620416 - 1471584353 ^ 0xee1ee9d3] = (byte) (~-1107647161 - 773823797 ^ 0x13e5bdbc);
		secondOptionBytes[~-1352553396 - -435477268 ^ 0x6a932ec9] = (byte) (~-99819845 - -700616010 ^ 0xd04a5147);
		secondOptionBytes[~-1528590445 - -436072064 ^ 0x751a5ee3] = (byte) (~-205759515 - -372673681 ^ 0x227a30b9);
		secondOptionBytes[~936225313 - -1795723567 ^ 0x333ae71d] = (byte) (~458492964 - 1093611212 ^ 0x5c833aa7);
		secondOptionBytes[~-893200237 - -82592474 ^ 0x3a296a57] = (byte) (~-604291187 - 162819000 ^ 0x1a5054dd);
		secondOptionBytes[~-511246353 - 30600485 ^ 0x1ca612f9] = (byte) (~204032118 - -963594162 ^ 0xd2ba00de);
		secondOptionBytes[~1182911291 - -691850253 ^ 0xe2bb00c2] = (byte) (~1941436434 - 862225923 ^ 0xa71c7e0d);
		secondOptionBytes[~-641385021 - 1325954135 ^ 0xd7324df1] = (byte) (~928961016 - 1456277497 ^ 0x71d42656);
		secondOptionBytes[~-894902152 - 81616530 ^ 0x3079c0e0] = (byte) (~1566877170 - -243153443 ^ 0x4ee66bb5);
		secondOptionBytes[~1348990176 - -1055006263 ^ 0xee7a2940] = (byte) (~1233899193 - -591848187 ^ 0xd9bb143b);
		secondOptionBytes[~-14796962 - -457165597 ^ 0x1c2193a9] = (byte) (~1697520107 - -252098137 ^ 0xa9d89c6d);
		secondOptionBytes[~680949849 - -151774675 ^ 0xe0756d61] = (byte) (~-899803746 - -115111824 ^ 0xc3819e55);
		secondOptionBytes[~-1126502246 - -1248801114 ^ 0x8d9440a6] = (byte) (~1727415563 - 1949987459 ^ 0x24cf4804);
		secondOptionBytes[~-2144243041 - 144872436 ^ 0x772bf976] = (byte) (~543753911 - -520952086 ^ 0x15bedda);
		modeOptions[secondIndex] = decode(secondOptionBytes);
		// colorMode has to be assigned before the visibility lambda below is created. The lambda
		// reads the field on each call, so it always sees the current mode.
		colorMode = new ModeSetting(modeName, modeDescription, modeOptions);
		byte[] colorNameBytes = new byte[~986586489 - 1121973428 ^ 0x8251edc0];
		colorNameBytes[~-723978464 - -172322737 ^ 0x356c7890] = (byte) (~-370912024 - -1002153560 ^ 0x51d75156);
		colorNameBytes[~-1319838928 - -1387501378 ^ 0xa15ebc10] = (byte) (~-1156809134 - 1881156746 ^ 0x2b2caaf3);
		colorNameBytes[~-1992598511 - -1289156642 ^ 0xc39b9c12] = (byte) (~1440632020 - -1817904133 ^ 0xe98348d7);
		colorNameBytes[~-1908316141 - -636065641 ^ 0x97a82f56] = (byte) (~-394386125 - 535623908 ^ 0xf794e1b5);
		colorNameBytes[~1476561105 - 151407638 ^ 0x9ef72b1c] = (byte) (~1802033355 - 1689292309 ^ 0xd01966d4);
		colorNameBytes[~2065010288 - -1447432090 ^ 0xdb30812c] = (byte) (~1807212985 - 858657330 ^ 0x611a0c3c);
		colorNameBytes[~201100395 - 395704660 ^ 0xdc6d7a46] = (byte) (~209746077 - 874838784 ^ 0xbf5a8c6b);
		colorNameBytes[~-1089884938 - 2099566628 ^ 0xc3d17ae2] = (byte) (~675464646 - -102594595 ^ 0x22254db4);
		colorNameBytes[~730870825 - 1245229661 ^ 0x8a371971] = (byte) (~1759576131 - -989180192 ^ 0xd214b0e4);
		colorNameBytes[~-1719764641 - 1349151934 ^ 0x161719eb] = (byte) (~588565663 - 2134187456 ^ 0xa249ea40);
		colorNameBytes[~782996272 - -2077136509 ^ 0x4d230346] = (byte) (~1887228099 - 106443296 ^ 0x892afd63);
		colorNameBytes[~449826077 - -510280963 ^ 0x39a77ee] = (byte) (~-1689495758 - -197153897 ^ 0x8f8c0298);
		colorNameBytes[~-779180816 - 93138418 ^ 0x28e42d11] = (byte) (~-1487277459 - -17133943 ^ 0xa654808b);
		colorNameBytes[~-1010191505 - -236883457 ^ 0x4a54da9c] = (byte) (~1746549761 - 1944356849 ^ 0x24013c10);
		colorNameBytes[~-1824844310 - -326840285 ^ 0x804019fc] = (byte) (~-766944747 - -733442725 ^ 0xa691e703);
		colorNameBytes[~-1757252371 - -282390483 ^ 0x79927aea] = (byte) (~1942920527 - -1256094659 ^ 0x28f021fa);
		colorNameBytes[~649000888 - -1478079223 ^ 0x316abb2e] = (byte) (~423832260 - -1922501494 ^ 0xa6ac1f6a);
		colorNameBytes[~580456234 - -257909458 ^ 0xecc653b6] = (byte) (~2016684029 - 69934766 ^ 0x83a0b92c);
		// The three-argument Color constructor accepts components in 0..255 and throws
		// IllegalArgumentException outside that range. getRGB() returns packed ARGB with alpha
		// fixed at 0xFF.
		color = new ColorSetting(decode(colorNameBytes), new Color(~2121120378 - -378601993 ^ 0x98234771,
				~-644307819 - 966166080 ^ 0xecd0d57f, ~37330246 - 994423647 ^ 0xc280af0f).getRGB());
		byte[] alphaNameBytes = new byte[~-29345987 - -302773100 ^ 0x13cbbc32];
		alphaNameBytes[~-1392995811 - 1918205851 ^ 0xe0b1ee47] = (byte) (~1749770535 - 776750712 ^ 0x69685848);
		alphaNameBytes[~875123359 - 1425341256 ^ 0x76e1b219] = (byte) (~1795026496 - 1295015957 ^ 0xb82e4e46);
		alphaNameBytes[~132544038 - -1867867957 ^ 0x676ef10c] = (byte) (~-1111437286 - -134223129 ^ 0xb5c0bb52);
		alphaNameBytes[~1691483402 - 1013647744 ^ 0x5ec2f976] = (byte) (~849145792 - -1012739334 ^ 0xf63fc28d);
		alphaNameBytes[~-2106147888 - -683465297 ^ 0xa6461e84] = (byte) (~1025086055 - -1878293429 ^ 0xcd2516d4);
		alphaNameBytes[~1372801018 - -1118002506 ^ 0xf0d0154a] = (byte) (~-1331216764 - 1469936116 ^ 0x844b053);
		alphaNameBytes[~-1653447928 - -1799654540 ^ 0xcdd22985] = (byte) (~1299116865 - 304922385 ^ 0xa0644dde);
		alphaNameBytes[~635179487 - -1643214097 ^ 0x3c156336] = (byte) (~-1845253805 - -926846685 ^ 0xa53ae586);
		alphaNameBytes[~-837887500 - -139985518 ^ 0x3a492871] = (byte) (~-812111363 - 633686880 ^ 0xaa28a98);
		alphaNameBytes[~1396424599 - -1824811861 ^ 0x1988abb4] = (byte) (~525098243 - -1255035140 ^ 0xd47e0bfc);
		alphaNameBytes[~-1311750630 - -1324615164 ^ 0x9d23bfeb] = (byte) (~-166852693 - 286962085 ^ 0x728b901);
		alphaNameBytes[~1013801253 - 548022881 ^ 0xa2e87472] = (byte) (~1711776240 - 1931053327 ^ 0xd9212ad2);
		alphaNameBytes[~1463156660 - -1550273076 ^ 0x5314a73] = (byte) (~1569504770 - -1283471625 ^ 0x110c84dc);
		alphaNameBytes[~1144411930 - 2085110043 ^ 0x3f8167c7] = (byte) (~-628487106 - 745370884 ^ 0xf9087eee);
		alphaNameBytes[~-253173226 - 865854909 ^ 0xdb7b3822] = (byte) (~-302728435 - 1735073167 ^ 0xaaa0274b);
		alphaNameBytes[~-1633671880 - -1042622694 ^ 0x9f8503a2] = (byte) (~-134673951 - 67731587 ^ 0xfc028a46);
		alphaNameBytes[~498409846 - 723792650 ^ 0xb726ab6f] = (byte) (~817401346 - -916070126 ^ 0x5e190a8);
		alphaNameBytes[~-512773459 - 1088118738 ^ 0xddb4ed91] = (byte) (~29075442 - -1354492446 ^ 0x4f004202);
		alphaNameBytes[~561053800 - 1268702923 ^ 0x92f020de] = (byte) (~1643904974 - 88790090 ^ 0x98b92be8);
		alphaNameBytes[~1685037770 - -203714979 ^ 0xa7b4cecb] = (byte) (~-618540761 - 1690347812 ^ 0xc01d85f5);
		alphaNameBytes[~705202025 - -2003743340 ^ 0x4d662b16] = (byte) (~-1496254558 - -562084297 ^ 0x85503da5);
		alphaNameBytes[~-871458923 - 1382242380 ^ 0xe18e100b] = (byte) (~896124987 - -1234969635 ^ 0x14325bd9);
		alphaNameBytes[~-1952625107 - 105314923 ^ 0x6e1bb771] = (byte) (~-110315077 - -16223898 ^ 0xf8752b2e);
		alphaNameBytes[~688320287 - 20650365 ^ 0xd5bdf774] = (byte) (~-2049798809 - -1699546820 ^ 0x20858697);
		alphaNameBytes[~-1086737517 - -913316034 ^ 0x77366536] = (byte) (~1095077508 - 1462369809 ^ 0x986f8cca);
		alphaNameBytes[~40147617 - -2012955039 ^ 0x7596a6e4] = (byte) (~-106607070 - -315272422 ^ 0xe6daa125);
		alphaNameBytes[~-781728444 - -2130176976 ^ 0xad902691] = (byte) (~-2116458354 - -1948144636 ^ 0xf244eb17);
		alphaNameBytes[~-34699896 - -1883085624 ^ 0x724f15b4] = (byte) (~-631978357 - 2104463300 ^ 0xa83ba9c5);
		alpha = new RangedFloatSetting(decode(alphaNameBytes),
				Float.intBitsToFloat(~-1544512134 - -15865322 ^ 0x1e7e786f), 0F,
				Float.intBitsToFloat(~-1348164105 - 126479607 ^ 0xbae6d11), 1F);
		addSetting(colorMode);
		color.setVisibility(() -> {
			// The option text is rebuilt and decoded on every visibility check rather than cached.
			// The colour setting is visible only while the mode's current value equals it exactly,
			// using case-sensitive String.equals.
			byte[] visibleModeBytes = new byte[~226715438 - -1091092 ^ 0xf28d3ec6];
			visibleModeBytes[~-1441671001 - -949648333 ^ 0x8e88a325] = (byte) (~301707650 - 1651255030 ^ 0x8b982782);
			visibleModeBytes[~625820246 - -1445814949 ^ 0x30e0204f] = (byte) (~-1790142116 - 536671115 ^ 0xb5498c87);
			visibleModeBytes[~-1516555592 - -1439886760 ^ 0xb037baed] = (byte) (~-1814054187 - 1736141257 ^ 0x4a4db0b);
			visibleModeBytes[~2131016321 - 1055880083 ^ 0x420bd1e8] = (byte) (~1481384554 - -461251197 ^ 0xc332007d);
			visibleModeBytes[~-1758059337 - 800999881 ^ 0x390b917b] = (byte) (~-643010855 - 1555553476 ^ 0x36644bca);
			visibleModeBytes[~1774161890 - 1399950055 ^ 0x42cee533] = (byte) (~-1563219888 - -2068644433 ^ 0x278625d1);
			visibleModeBytes[~88812307 - 1053515586 ^ 0xbbe975ac] = (byte) (~-1703191233 - 1456091818 ^ 0xf1458fb3);
			visibleModeBytes[~199729924 - -257411399 ^ 0x3702645] = (byte) (~-1595049082 - 629122875 ^ 0x3992dd46);
			visibleModeBytes[~-1072336480 - 1566391616 ^ 0xe28d5117] = (byte) (~-1062169755 - -1695406781 ^ 0xa45d477a);
			visibleModeBytes[~640608285 - -994987973 ^ 0x151f67ae] = (byte) (~1462859082 - 1295126503 ^ 0xa4638560);
			visibleModeBytes[~1083550148 - 710311089 ^ 0x9513d980] = (byte) (~-1786202649 - -935514540 ^ 0x5dc5e471);
			visibleModeBytes[~368485250 - 386191161 ^ 0xd3048d4f] = (byte) (~1545977285 - 1363386615 ^ 0x5296a148);
			visibleModeBytes[~-1708201643 - -690356939 ^ 0x8ef71979] = (byte) (~-1866875593 - 903895915 ^ 0xc69a18ca);
			visibleModeBytes[~1489007198 - -1206522847 ^ 0xef29a18d] = (byte) (~-1481914741 - 268193025 ^ 0xb7a813c9);
			visibleModeBytes[~1300222911 - 1688617087 ^ 0x4dd9ebcf] = (byte) (~425560386 - 540650036 ^ 0x3997334b);
			visibleModeBytes[~-50133661 - 1214367928 ^ 0xba9b31eb] = (byte) (~723806475 - 1966253713 ^ 0x5fa8f063);
			visibleModeBytes[~1612526354 - -2114948452 ^ 0x1df25a41] = (byte) (~-1434299750 - -783103511 ^ 0x7bd51ced);
			visibleModeBytes[~1308026366 - 745473010 ^ 0x859a161e] = (byte) (~-50367139 - 1362503019 ^ 0x4e359aba);
			visibleModeBytes[~-1917971842 - 1263989261 ^ 0x26fafb66] = (byte) (~1587348322 - 1768879160 ^ 0x37f40846);
			visibleModeBytes[~-226481382 - -1029472634 ^ 0x4adc564c] = (byte) (~45448152 - 5862405 ^ 0x30eefdf);
			visibleModeBytes[~1156131749 - -986372611 ^ 0xf5e1ae49] = (byte) (~758110134 - -2114710059 ^ 0x50dc1238);
			visibleModeBytes[~-1085280677 - -703080579 ^ 0x6a983a32] = (byte) (~1913936773 - 1105192425 ^ 0xb3f44121);
			visibleModeBytes[~644345932 - -932831387 ^ 0x1131f058] = (byte) (~1420150096 - 641214884 ^ 0x7addeea0);
			visibleModeBytes[~628688833 - -1746191415 ^ 0x429bbc62] = (byte) (~-407670071 - 896432439 ^ 0xe2de1380);
			visibleModeBytes[~2144496406 - -858182018 ^ 0xb3546673] = (byte) (~-1323245387 - 447013810 ^ 0xcbc5c455);
			visibleModeBytes[~-1498517066 - -54357337 ^ 0x5c8efbbb] = (byte) (~-1091670024 - -994117725 ^ 0x7c52986c);
			visibleModeBytes[~-1938857227 - 544658094 ^ 0x5319ca46] = (byte) (~-127793393 - -974352035 ^ 0xbe4e985f);
			visibleModeBytes[~1491294527 - -134719141 ^ 0xaf244d7e] = (byte) (~1494970189 - 1076424504 ^ 0x66bba172);
			visibleModeBytes[~-1504371083 - 1970464615 ^ 0xe437fa3f] = (byte) (~-1644754682 - 1202491500 ^ 0x1a5c66a8);
			visibleModeBytes[~2103163062 - 555096616 ^ 0x618e2d3c] = (byte) (~363333345 - 1108995596 ^ 0xa83e0b21);
			visibleModeBytes[~-1770099126 - -458284105 ^ 0x84d26de0] = (byte) (~1773314555 - -1305536832 ^ 0x1be1b8bb);
			visibleModeBytes[~2072997037 - 912238990 ^ 0x4e10e9db] = (byte) (~-1434201768 - -1496506529 ^ 0xaeaf0f19);
			visibleModeBytes[~-1230627553 - -1486840204 ^ 0xa1f9444c] = (byte) (~165936418 - -726318476 ^ 0x2166c043);
			visibleModeBytes[~879720158 - -401863655 ^ 0xe3847d29] = (byte) (~-845565804 - -637907911 ^ 0x586c031e);
			visibleModeBytes[~-1673584299 - -1008256539 ^ 0x9fd9a4e7] = (byte) (~-1071634898 - -7678891 ^ 0xbfaafa88);
			return decode(visibleModeBytes).equals(colorMode.getValue());
		});
		addSetting(color);
		addSetting(alpha);
		// These callbacks fire regardless of isEnabled(), so listeners hear about setting edits
		// even while the module is off.
		colorMode.setOnChange(modeValue -> OverlayReloadListener.callEvent());
		color.setOnChange(colorValue -> OverlayReloadListener.callEvent());
		alpha.setOnChange(alphaValue -> OverlayReloadListener.callEvent());
		// One listener is registered per constructed instance, and this class never removes it. A
		// second instance would double the per-tick notifications.
		ClientTickEvents.END_WORLD_TICK.register((ClientTickEvents.EndWorldTick) world -> {
			// This fires on every world tick while enabled, so listeners must tolerate repeated
			// calls when nothing has changed.
			if (isEnabled()) OverlayReloadListener.callEvent();
		});
	}

	/**
	 * Static so it can run inside the super(...) call. It returns the encoded layout that decode
	 * expects, not the text itself.
	 */
	private static byte[] createNameBytes() {
		byte[] nameBytes = new byte[~-1610957274 - 77124074 ^ 0x5b6c6fe2];
		nameBytes[~-824088289 - 1728597288 ^ 0xca1649b8] = (byte) (~-101129640 - 1258612708 ^ 0xbb0235be);
		nameBytes[~-1665433679 - 977989941 ^ 0x28f98f18] = (byte) (~1041308106 - -670113019 ^ 0xe9e00363);
		nameBytes[~-1978607239 - -330776810 ^ 0x89a66772] = (byte) (~477430502 - 1920292860 ^ 0x8eea5aa3);
		nameBytes[~-1131548697 - 2039759742 ^ 0xc9ddcc99] = (byte) (~765740026 - -1595914241 ^ 0xce848be3);
		nameBytes[~-2106157364 - -777528513 ^ 0xabe18df0] = (byte) (~1921495945 - 4076102 ^ 0x72c5e5bf);
		nameBytes[~-2033859579 - 1888845090 ^ 0x8a4bedd] = (byte) (~1505472082 - 1831423016 ^ 0x391b05fa);
		nameBytes[~-418781006 - 1205106069 ^ 0xd121a1be] = (byte) (~-819547235 - 378135136 ^ 0xe5b095e6);
		nameBytes[~-1970525617 - 49856107 ^ 0x727b1742] = (byte) (~-1290692170 - 8237275 ^ 0xb38f4ad1);
		nameBytes[~2081151394 - 154939261 ^ 0x7ab7f6e8] = (byte) (~-438736298 - 819036536 ^ 0x16aaeb94);
		nameBytes[~930788451 - -1453938258 ^ 0x1f2ea1e7] = (byte) (~-1145865768 - 1413669308 ^ 0xf009a47f);
		nameBytes[~1188414965 - -1303354178 ^ 0x6d9d546] = (byte) (~-386725845 - -1328253018 ^ 0x6638807d);
		nameBytes[~322566039 - -225424917 ^ 0xfa35be76] = (byte) (~1996140251 - -84050617 ^ 0x8e07d39d);
		nameBytes[~-1138871386 - 1140752920 ^ 0xffe34a4d] = (byte) (~-586268598 - 1055722676 ^ 0xe404b306);
		return nameBytes;
	}

	@Override
	public void onEnable() {
		// Notifies immediately so consumers switch over without waiting for the next tick.
		OverlayReloadListener.callEvent();
	}

	@Override
	public void onDisable() {
		// Once the module is disabled the tick listener stops firing, so this call is the only
		// notification that it went off.
		OverlayReloadListener.callEvent();
	}

	/**
	 * Returns a packed int colour. When the mode matches the decoded option below, the colour
	 * comes from ColorModule; any other mode value uses this module's own colour setting. The
	 * alpha setting is not read here.
	 */
	public int getHitColor() {
		byte[] modeBytes = new byte[~188620211 - -825990270 ^ 0x25fd7ed1];
		modeBytes[~1826474088 - 2129518015 ^ 0x143459d8] = (byte) (~-11543352 - 1858199663 ^ 0x6e11bd52);
		modeBytes[~-1863623960 - 1674288367 ^ 0xb490829] = (byte) (~4816189 - -451045812 ^ 0x1a98ec44);
		modeBytes[~-15685086 - 1402719353 ^ 0xad538966] = (byte) (~940944892 - 1600027335 ^ 0x688bd713);
		modeBytes[~1007557226 - 857037646 ^ 0x90dc8a44] = (byte) (~508531458 - 1237988244 ^ 0x97e63970);
		modeBytes[~661538568 - -538739797 ^ 0xf8ae3d48] = (byte) (~-1950477035 - -773608687 ^ 0xa25e3fe0);
		modeBytes[~-1694701808 - 810034555 ^ 0x34baf371] = (byte) (~-1854298673 - -965108690 ^ 0xa80cbe08);
		modeBytes[~-875630296 - -373812735 ^ 0x4a78fcd0] = (byte) (~1853807078 - -57643616 ^ 0x94f0b85d);
		modeBytes[~-1350390732 - 2060886102 ^ 0xd5a6b372] = (byte) (~-1334469928 - -991611562 ^ 0x755ad038);
		modeBytes[~921454295 - -1654886705 ^ 0x2bb74a51] = (byte) (~259025992 - -255530267 ^ 0x35572d);
		modeBytes[~167252845 - 393212818 ^ 0xde97f909] = (byte) (~566247806 - -1461394585 ^ 0xcaa5249c);
		modeBytes[~-735048540 - -2042317294 ^ 0xa58b3d43] = (byte) (~57599898 - -63445926 ^ 0x593471);
		modeBytes[~-2077567720 - 1689060952 ^ 0x17282484] = (byte) (~307829997 - -1526990322 ^ 0x48aae90b);
		modeBytes[~-1048928464 - -1852525808 ^ 0xacf0adb3] = (byte) (~2054810121 - 2124858275 ^ 0xf920ad8b);
		modeBytes[~-1385422172 - -704187436 ^ 0x7c8ce98a] = (byte) (~1974572613 - -2107908391 ^ 0x7f28aaa);
		modeBytes[~1328056614 - -414796382 ^ 0xc990c139] = (byte) (~88891811 - 174253167 ^ 0xfaf463b);
		modeBytes[~-247978740 - -2084761892 ^ 0x8b0acc18] = (byte) (~-766716794 - -1670869547 ^ 0x6eb5620f);
		modeBytes[~-1320361317 - 387190968 ^ 0x379f0cbc] = (byte) (~1169699666 - -273683972 ^ 0x35681d19);
		modeBytes[~-1168451679 - 84455993 ^ 0x409c7634] = (byte) (~1944513672 - 291253029 ^ 0x7abce85e);
		modeBytes[~-113042164 - -207880984 ^ 0x1320e619] = (byte) (~-1090868473 - 875785467 ^ 0xcd1e78b);
		modeBytes[~405295232 - 2075101665 ^ 0x6c28258d] = (byte) (~-331792629 - -323667227 ^ 0xd8ee79a8);
		modeBytes[~1990799533 - 1383625261 ^ 0x36de5d31] = (byte) (~-843046101 - 230840023 ^ 0xdb827a53);
		modeBytes[~-1047728812 - -1704405891 ^ 0xa40a3e3b] = (byte) (~1715607356 - -37997870 ^ 0x9c01b5ce);
		modeBytes[~1025416706 - -1145981210 ^ 0x72fab01] = (byte) (~1764298457 - -1214108784 ^ 0x20cb3a50);
		modeBytes[~-1856265722 - -976596982 ^ 0xa8da0df8] = (byte) (~917804577 - 1072501791 ^ 0x76a1aa0f);
		modeBytes[~712263553 - -1529755442 ^ 0x30b9efa8] = (byte) (~-2086042467 - -1592328516 ^ 0x24c0836a);
		modeBytes[~-1692330355 - -1107988691 ^ 0xa6e97a5c] = (byte) (~344865920 - -647389287 ^ 0x12082385);
		modeBytes[~-1823167487 - -1293433936 ^ 0xb9c39054] = (byte) (~-1720441287 - 1306435601 ^ 0x18ad39f8);
		// The decoded text is compared with String.equals, so a null mode value is false and takes
		// the own-colour path.
		if (decode(modeBytes).equals(colorMode.getValue())) {
			ColorModule colorModule = ModuleManager.getModule(ColorModule.class);
			// The & binds only to the ColorModule branch of the conditional. When ModuleManager
			// returns no ColorModule, the fixed constant after the colon is returned unmasked.
			return colorModule != null ? colorModule.getColor()
					& (~1347746963 - 217077388 ^ 0xa245531f) : ~-951243450 - 1976475504 ^ 0xc21b661c;
		}
		// The cast assumes the colour setting holds an Integer. A null value would throw
		// NullPointerException on unboxing, and any other type would throw ClassCastException.
		return color.getValue() & (~-1868597722 - 211405370 ^ 0x62394060);
	}

	/**
	 * Turns an encoded array back into text. The transform XORs each payload byte with values that
	 * depend only on the key, the payload length and the position. Running the same steps over
	 * plaintext bytes, with the same key in front, therefore yields the encoded form.
	 */
	private static String decode(byte[] encoded) {
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		// Arrays of four bytes or fewer carry no payload and decode to the empty string. This
		// check also keeps shorter arrays away from the four-byte key read below.
		int payloadLength = encoded.length - 4;
		if (payloadLength <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		}
		// the first four bytes hold a big-endian key, the rest is the payload
		int key = (encoded[0] & 0xff) << 24 | (encoded[1] & 0xff) << 16 | (encoded[2] & 0xff) << 8 | encoded[3] & 0xff;
		// The seed mixes in the payload length, so the same key with a different length produces a
		// different byte stream.
		int state = 0xe449e3c ^ key ^ payloadLength ^ 0x6d2b79f5;
		// Xorshift maps 0 to 0 forever, so a zero seed is replaced with a fixed non-zero value.
		if (state == 0) {
			state = 324508639;
		}
		byte[] result = new byte[payloadLength];
		for (int index = 0; index < payloadLength; index++) {
			// xorshift step
			int xorshift = state ^ state << 13;
			// The unsigned shift keeps the sign bit from being copied into the high bits, which a
			// signed >> would do.
			xorshift = xorshift ^ xorshift >>> 17;
			state = xorshift ^ xorshift << 5;
			if (state == 0) {
				state = 1831565813;
			}
			// Operator precedence is >>> before &, and & before ^, so the key term is cut to one
			// byte before the XOR. Only the low eight bits of every term survive the byte cast.
			// Example for index 5 of a 10-byte payload: index * 37 = 185, payloadLength * 19 =
			// 190, and (5 & 3) << 3 = 8, which selects key bits 8 to 15. The selected key byte
			// cycles through shifts 0, 8, 16 and 24 every four positions.
			result[index] = (byte) (encoded[index + 4] & 0xff ^ state ^ index * 37 ^ payloadLength * 19
					^ key >>> ((index & 3) << 3) & 0xff);
		}
		// If the result is not valid UTF-8, the String constructor replaces malformed sequences
		// with U+FFFD rather than throwing.
		return new String(result, StandardCharsets.UTF_8);
	}

}
