/*
 * Draws stacked notification panels centred in a fixed 160 by 60 HUD box, using either the live
 * toast list from Notifications or, while isChatOpen holds, three preview entries built by the
 * constructor. Each render call measures the time since the previous frame in the shared static
 * lastTime. It clamps that time to a small step and uses it to ease each live entry's animY and
 * alpha toward targets based on its age and duration. Each panel is drawn in order: shadow,
 * optional blur, translucent background, a title chosen by notification type, a thin separator,
 * then the message text. Every visible string comes from decode, which undoes a keyed xorshift mix
 * over byte arrays.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_408;

import org.joml.Matrix4f;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.ShaderSupport;
import u627.u633u631u64au639.Notifications;
import u627.u633u631u64au639.Notification;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.HudModule;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.HudElement;

/**
 * Client-only HUD element for displaying notifications
 * Handles smooth animations for all phases
 */
@Environment(EnvType.CLIENT)
public class NotificationHud extends HudElement {
    
    /**
     * Static, so every instance shares one frame clock; the constructor and each render that gets
     * past the early returns overwrite it.
     */
    private static long lastTime;
    /**
     * Preview entries only, drawn in place of the live toasts while isChatOpen holds; render never
     * prunes them.
     */
    private final List<Notification> notifications = new ArrayList<>();
    
    public NotificationHud() {
        // Starts at 0,0; updateSize later centres the box on screen.
        super(decode(encodedName()), decode(encodedTag()), 0.0F, 0.0F);
        // Seeds the clock so the first render's delta reflects time since construction rather than
        // since the epoch.
        lastTime = System.currentTimeMillis();
        
        // preview entries shown while the chat screen is open
        for (int i = 0; i < 3; i++) {
            // Every iteration rebuilds identical constant bytes, so the three preview entries
            // carry the same decoded message.
            byte[] bytes = new byte[~-154970799 - 1059920133 ^ 0xca0f91b9];
            bytes[~1301714768 - -1799990964 ^ 0x1db31763] = (byte) (~-1821359064 - -550535787 ^ 0x8d603e63);
            bytes[~-903790397 - 314130562 ^ 0x23257ebb] = (byte) (~421754912 - 1449602786 ^ 0x6f8aa716);
            bytes[~-1793444122 - -1509427140 ^ 0xc4ddd0df] = (byte) (~1816371361 - 214377162 ^ 0x790ac33c);
            bytes[~-200241392 - 278047433 ^ 0xfb5cc625] = (byte) (~-195915352 - 141302793 ^ 0xfcbeadac);
            bytes[~-1694570715 - 1857999551 ^ 0xf642461f] = (byte) (~2086831637 - 1507395635 ^ 0x29c471ab);
            bytes[~-608052405 - -1056422693 ^ 0x6335dfdc] = (byte) (~375588662 - -443008310 ^ 0xfbfb4252);
            bytes[~848139807 - 311552756 ^ 0xbae07eea] = (byte) (~-1245104773 - 1947593492 ^ 0xd620df73);
            bytes[~-181845097 - 591381024 ^ 0xe796fa4f] = (byte) (~-1119885620 - -1900954407 ^ 0xb40e5c3d);
            bytes[~-144773134 - 1814971977 ^ 0x9c72c9cc] = (byte) (~72208076 - -1011843603 ^ 0x3801b37a);
            bytes[~-98103937 - -1205982210 ^ 0x4dbac68b] = (byte) (~-955390848 - 1737924235 ^ 0xd15b7c8e);
            bytes[~-1190703918 - 172327307 ^ 0x3cb331a8] = (byte) (~1296703293 - -1483142295 ^ 0xf4e32a91);
            bytes[~-743086177 - -741265944 ^ 0x58796a73] = (byte) (~-1727771197 - -1562230852 ^ 0x3be68d1e);
            bytes[~667448966 - -1869931137 ^ 0x47ac6bf6] = (byte) (~-517991617 - -2027170973 ^ 0x97b4194d);
            bytes[~-1367320049 - -71225309 ^ 0x55be75c0] = (byte) (~1459439776 - 241540606 ^ 0x6562e6e1);
            bytes[~-583729799 - 472949001 ^ 0x69a6173] = (byte) (~200918811 - -30974461 ^ 0xa212521);
            bytes[~1062917569 - 396590911 ^ 0xa901aaf0] = (byte) (~10678683 - 1882050334 ^ 0x70d0c0bd);
            // Preview entries are typed INFO, so they take the INFO title and the theme text
            // colour in render.
            notifications.add(new Notification(decode(bytes), NotificationType.INFO));
        }
    }
    
    /**
     * Returns the encoded bytes that decode turns into the element name passed to the superclass.
     */
    private static byte[] encodedName() {
        byte[] bytes = new byte[~1378334059 - -1286582019 ^ 0xfa87f986];
        bytes[~265104623 - 1601743862 ^ 0x90ba271a] = (byte) (~711116113 - -529741097 ^ 0xacf9055);
        bytes[~1516280744 - 1168802954 ^ 0x5ff4dfcc] = (byte) (~703846037 - -2008140231 ^ 0xb2420cf7);
        bytes[~1835812121 - -219898873 ^ 0x9faf1edd] = (byte) (~715043091 - 592390402 ^ 0x4dedda15);
        bytes[~1927574638 - -2121449733 ^ 0xb8e4c95] = (byte) (~474338703 - -808050138 ^ 0xec1bf792);
        bytes[~-1699309652 - -344240568 ^ 0x79ce1a0f] = (byte) (~-1490720768 - -2082034949 ^ 0xd4f3ed31);
        bytes[~535951308 - 1585984241 ^ 0x8185d547] = (byte) (~854933063 - -1963404305 ^ 0x4211edda);
        bytes[~-2092703748 - -57536008 ^ 0x802a0e0d] = (byte) (~1974914803 - -179450854 ^ 0x6b049b6e);
        bytes[~-1925060232 - -1650315091 ^ 0xd51be5dd] = (byte) (~298903395 - 1088865545 ^ 0xad4853b6);
        bytes[~-2004663992 - -422956459 ^ 0x90b28c6a] = (byte) (~-11005448 - -1321177422 ^ 0xb09880b5);
        bytes[~2044653863 - 1472765704 ^ 0x2e586fd9] = (byte) (~1704967705 - 1535008954 ^ 0xc11e1e9c);
        bytes[~-317680133 - -1733599424 ^ 0x7a440ace] = (byte) (~-1348140169 - -343738562 ^ 0x9b27fac1);
        bytes[~-1697371184 - 1264777256 ^ 0x19c8dc0c] = (byte) (~540241713 - 2019967520 ^ 0x9899b17b);
        bytes[~-400993278 - 1669681120 ^ 0xb4615c11] = (byte) (~533924161 - 1703503879 ^ 0x855c715c);
        bytes[~738614898 - 2050850143 ^ 0x59bc2423] = (byte) (~-33845297 - -1698927935 ^ 0x67480514);
        bytes[~2102587922 - -1757370736 ^ 0xeb6c6753] = (byte) (~-708168652 - 946323321 ^ 0xf1ce0c79);
        bytes[~326506150 - -1376650681 ^ 0x3e97ef1d] = (byte) (~1783666884 - -803457259 ^ 0xc593307b);
        bytes[~676191129 - 1317597996 ^ 0x8929312a] = (byte) (~-824816387 - -471629128 ^ 0x4d46301a);
        return bytes;
    }
    
    /**
     * Returns the encoded bytes that decode turns into the tag passed to the superclass.
     */
    private static byte[] encodedTag() {
        byte[] bytes = new byte[~-351860946 - -1408712242 ^ 0x68f03706];
        bytes[~482493343 - -1323066550 ^ 0x321a2116] = (byte) (~45110588 - -2006080935 ^ 0x8b1df78f);
        bytes[~-164917548 - 1356815392 ^ 0xb8f5150a] = (byte) (~-1109581171 - 1911008626 ^ 0xd03b302d);
        bytes[~-1234333414 - 1008085329 ^ 0xd7c4596] = (byte) (~2094543683 - 1641716020 ^ 0xdeb2cc2f);
        bytes[~713628498 - 1744493476 ^ 0x6d7c090a] = (byte) (~370560678 - 1017296824 ^ 0xad46f983);
        bytes[~437634844 - -989566963 ^ 0x20e5d0d2] = (byte) (~-778612886 - -441433395 ^ 0x48b86def);
        return bytes;
    }
    
    @Override
    public void updateSize() {
        // Size is fixed every call; only the position depends on the window.
        this.width = 160.0F;
        this.height = 60.0F;
        
        // Positions the box only while initialized is false and a window object exists; otherwise
        // x and y keep their current values.
        if (!this.initialized && mc.method_22683() != null) {
            float screenWidth = mc.method_22683().method_4486();
            float screenHeight = mc.method_22683().method_4502();
            this.x = (screenWidth - this.width) / 2.0F;
            this.visualX = this.x;
            this.y = screenHeight / 2.0F + (screenHeight - 22.0F - screenHeight / 2.0F - this.height) / 2.0F;
            this.visualY = this.y;
        }
    }
    
    @Override
    public boolean hasContent() {
        // A missing module does not hide notifications; only an existing module with
        // showNotifications off does.
        HudModule notifModule = ModuleManager.getModule(HudModule.class);
        if (notifModule != null && !notifModule.showNotifications.getValue()) {
            return false;
        }
        // Looks only at the live toasts, not at the preview list.
        return !Notifications.getToasts().isEmpty();
    }

    @Override
    public boolean alwaysVisible() {
        return false;
    }

    
    @Override
    public void render(class_332 context, Matrix4f matrix4f, float tickDelta) {
        HudModule notifModule = ModuleManager.getModule(HudModule.class);
        if (notifModule != null && !notifModule.showNotifications.getValue()) {
            return;
        }
        
        // The chat-open state picks the data source and turns off per-frame animation below.
        boolean isChatOpen = mc.field_1755 instanceof class_408;
        
        List<Notification> notifications = isChatOpen ? this.notifications : Notifications.getToasts();        
        
        if (notifications.isEmpty()) {
            return;
        }
        
        MsdfFont messageFont = Fonts.getFont();
        MsdfFont titleFont = Fonts.getTitleFont();
        if (messageFont == null || titleFont == null) {
            return;
        }
        
        long currentTime = System.currentTimeMillis();
        
        // Elapsed seconds since the last render that reached this point, e.g. 16 ms gives 0.016.
        float deltaTime = (currentTime - NotificationHud.lastTime) / 1000.0F;
        NotificationHud.lastTime = currentTime;
        
        // Limits the step to between 0.0001 and 0.05 s so easing never overshoots after a stall;
        // at the cap, y moves 0.05 * 12 = 60% and alpha 0.05 * 15 = 75% of the remaining gap.
        float frameProgress = Math.max(1.0E-4F, Math.min(deltaTime, 0.05F));
        
        if (!isChatOpen) {
            // Prunes only the live toast list; preview entries stay.
            Notifications.removeDead();
        }
        
        float hudAlpha = InterfaceSettings.getAlpha();
        
        float notificationSpacing = 19.9F;
        
        // Panels are drawn in list order, and later ones draw over earlier ones where they
        // overlap.
        for (int i = 0; i < notifications.size(); i++) {
            Notification notification = notifications.get(i);
            
            float paddingTop = 8.4F;
            float paddingBottom = 9.9F;
            
            if (isChatOpen) {
                // Preview entries skip fading and easing: they are fully opaque and sit exactly in
                // their stacked slot.
                notification.alpha = 1.0F;
                // Stacks from the end of the list: with three entries, index 2 sits at offset 0,
                // index 1 at 19.9, index 0 at 39.8.
                notification.animY = (notifications.size() - 1 - i) * 19.9F;
            }
            
            String message = notification.getMessage();
            float messageWidth = messageFont.getWidth(message, 8.4F);
            float textPadding = 6.1F;
            float contentHeight = 16.8F;
            float iconAreaWidth = 13.8F;
            // The fixed 23.7 is the 6.1 left padding plus the 13.8 title area plus 3.8; a further
            // 6.1 is added on the right of the measured message.
            float notifWidth = 23.699999F + messageWidth + 6.1F;
            
            // Each panel is centred horizontally in the 160-wide box, so panels with longer
            // messages extend further on both sides.
            float notifX = visualX + (this.width - notifWidth) / 2.0F;
            
            float targetY = (notifications.size() - 1 - i) * 19.9F;
            
            if (!isChatOpen) {
                // -1 marks an entry that has not been positioned yet
                if (notification.animY == -1.0F) {
                    // A new live entry starts 15 below its slot and eases upward into it.
                    notification.animY = targetY + 15.0F;
                }
                
                float yDiff = targetY - notification.animY;
                // Exponential easing: at 16 ms per frame each step covers 0.016 * 12 = 19.2% of
                // the remaining distance.
                notification.animY += yDiff * frameProgress * 12.0F;
                
                long notificationAge = currentTime - notification.getStartTime();
                float targetAlpha = 1.0F;
                
                // Fades in over the first 250 ms and out over the last 300 ms; with a duration of
                // 3000, age 100 gives 0.4 and age 2850 gives 150 / 300 = 0.5.
                if (notificationAge < 250L) {
                    targetAlpha = notificationAge / 250.0F;
                } else if (notificationAge > notification.getDuration() - 300L) {
                    targetAlpha = (notification.getDuration() - notificationAge) / 300.0F;
                }
                
                float alphaDiff = targetAlpha - notification.alpha;
                notification.alpha += alphaDiff * frameProgress * 15.0F;
                // Keeps alpha in 0..1, since the eased value can move past a negative target.
                notification.alpha = Math.max(0.0F, Math.min(1.0F, notification.alpha));
            }
            
            float renderY = visualY + notification.animY;
            
            // Combines the entry's own fade with the global HUD opacity setting.
            float finalAlpha = notification.alpha * hudAlpha;
            // Entries that are all but invisible are skipped entirely, shadow included, though
            // their slot still counts in the stacking.
            if (finalAlpha <= 0.01F) {
                continue;
            }
            
            Size size = new Size(notifWidth, 16.8F);
            Radius radius = new Radius(3.8F);
            renderShaderShadow(matrix4f, notifX, renderY, notifWidth, 16.8F, finalAlpha, 3.8F);
            
            // At most 60% of 255, shifted into the top byte to give translucent black; for
            // example, finalAlpha 0.5 gives 76, so 0x4C000000.
            int bgAlpha = (int) (153.0F * finalAlpha);
            
            // Blur strength scales with both the fade and the blur setting; the blur pass is
            // skipped when strength is tiny or the shader is unsupported.
            float blur = 19.0F * finalAlpha * InterfaceSettings.getBlur();
            if (blur > 0.05F && ShaderSupport.isBlurSupported(mc)) {
                RenderBuilders.blurredRoundRect()
                    .size(size)
                    .radius(radius)
                    .color(new Color(0xFFFFFFFF))
                    .smoothness(1.0F)
                    .blurRadius(blur)
                    .build()
                    .render(matrix4f, notifX, renderY);
            }
            
            RenderBuilders.roundRect()
                .size(size)
                .radius(radius)
                .color(new Color(bgAlpha << 24))
                .smoothness(1.0F)
                .build()
                .render(matrix4f, notifX, renderY);
            
            // The title text comes from the type: one branch for INFO, one for ENABLE, and a
            // shared one for every other type.
            String titleText;
            if (notification.getType() == NotificationType.INFO) {
                byte[] bytes = new byte[~-1565988267 - -2002252931 ^ 0xd4af0a28];
                bytes[~-1438589477 - -1534786106 ^ 0xb13a1c5e] = (byte) (~-609662843 - -1478757321 ^ 0x83853cd8);
                bytes[~-1109001940 - 1327995675 ^ 0xf2f26bb9] = (byte) (~-1914974194 - -1493945776 ^ 0x34d00219);
                bytes[~-1399511002 - 468743148 ^ 0x377a63ef] = (byte) (~-1678817526 - 138646805 ^ 0xa432dc6a);
                bytes[~-336482192 - -313636151 ^ 0x26c004c5] = (byte) (~1629541366 - -135869642 ^ 0xa6f86082);
                bytes[~-352002575 - 376934236 ^ 0xfe8392b6] = (byte) (~-1695468453 - 1358617846 ^ 0x1413eed2);
                titleText = decode(bytes);
            } else if (notification.getType() == NotificationType.ENABLE) {
                byte[] bytes = new byte[~-1339575374 - -1783203841 ^ 0xba21d44b];
                bytes[~1713113293 - 1734673911 ^ 0x327ef13b] = (byte) (~-280037720 - -737819622 ^ 0x3cab455a);
                bytes[~1998870145 - -1937068026 ^ 0xfc50f979] = (byte) (~2062334982 - 282917173 ^ 0x8bc9b523);
                bytes[~1323931981 - 1079811816 ^ 0x70b9c7c8] = (byte) (~-578517647 - 2126276725 ^ 0xa3bf1228);
                bytes[~-1059414348 - -1186931428 ^ 0x85e4842c] = (byte) (~-2069045914 - 2044044432 ^ 0xfe8281cd);
                bytes[~1723859903 - 864057321 ^ 0x65bf8453] = (byte) (~-941534297 - -890040282 ^ 0x92d463b7);
                titleText = decode(bytes);
            } else {
                byte[] bytes = new byte[~-1321891612 - -1511886089 ^ 0xa8e80421];
                bytes[~1402147549 - 273476377 ^ 0x9c200209] = (byte) (~590824642 - 94828357 ^ 0x28de3c4e);
                bytes[~-142196400 - 1441814540 ^ 0xb28966a2] = (byte) (~1634483328 - 499427724 ^ 0x80cf19f4);
                bytes[~1571962050 - 200601609 ^ 0x9658d336] = (byte) (~1265223946 - -1991282087 ^ 0x2b46c493);
                bytes[~1632026355 - 389080660 ^ 0x87885abb] = (byte) (~-97829999 - 2055920378 ^ 0x74b61689);
                bytes[~367233704 - -826823357 ^ 0x1b64c810] = (byte) (~-2137342854 - -666170134 ^ 0x58e5c94c);
                titleText = decode(bytes);
            }
            int baseTitleColor;
            // ENABLE and INFO use the theme text colour; any other type uses fixed grey.
            if (notification.getType() == NotificationType.ENABLE || notification.getType() == NotificationType.INFO) {
                baseTitleColor = ThemeColors.getTextColor();
            } else {
                baseTitleColor = 0xFFAAAAAA;
            }
            
            int titleAlpha = (int) (255.0F * finalAlpha);
            // Keeps the base colour's RGB and replaces its alpha byte with the faded alpha;
            // 0xFFAAAAAA at full alpha stays 0xFFAAAAAA.
            int textColor = (titleAlpha << 24) | (baseTitleColor & 0xFFFFFF);
            
            float titleWidth = titleFont.getWidth(titleText, 9.9F);
            // Centres the title horizontally inside the 13.8-wide area that starts after the 6.1
            // left padding.
            float titleX = notifX + 6.1F + (13.8F - titleWidth) / 2.0F;
            // Vertical centring uses the font height measured at 9.232029 rather than the 9.9 draw
            // size, then shifts the result up by 0.4.
            float titleY = renderY + (16.8F - titleFont.getHeight(9.232029F)) / 2.0F - 0.4F;
            
            RenderBuilders.text()
                .font(titleFont)
                .text(titleText)
                .size(9.9F)
                .color(textColor)
                .build()
                .render(matrix4f, titleX, titleY);
            
            float contentX = notifX + 6.1F + 13.8F + 1.5F;
            float contentYOffset = 9.2F;
            // A top of 3.8 and a height of 9.2 leave 3.8 below as well (3.8 + 9.2 + 3.8 = 16.8),
            // so the separator is centred vertically.
            float separatorTop = renderY + 3.7999997F;
            
            int separatorAlpha = (int) (100.0F * finalAlpha);
            // A dim blue-grey whose alpha tops out at 100 of 255.
            int separatorColor = (separatorAlpha << 24) | 0x888899;
            
            RenderBuilders.roundRect()
                .size(new Size(1.0F, 9.2F))
                .radius(new Radius(0.5F))
                .color(new Color(separatorColor))
                .smoothness(1.0F)
                .build()
                .render(matrix4f, contentX, separatorTop);
            
            int messageAlpha = (int) (255.0F * finalAlpha);
            int messageColor = (messageAlpha << 24) | 0xFFFFFF;
            
            // The message starts 4 to the right of the separator's left edge, 25.4 from the
            // panel's left edge.
            float messageTextX = contentX + 4.0F;
            float messageTextHeight = messageFont.getHeight(8.4F);
            // Centres the text vertically in the 16.8-high panel, then raises it by 0.8.
            float messageTextY = renderY + (16.8F - messageTextHeight) / 2.0F - 0.8F;
            
            RenderBuilders.text()
                .font(messageFont)
                .text(message)
                .size(8.4F)
                .thickness(0.48F)
                .color(messageColor)
                .build()
                .render(matrix4f, messageTextX, messageTextY);
        }
    }
    
    /**
     * The shadow is 14 larger in each dimension and offset by -7, so it is centred on the panel,
     * then moved 3 down; its corner radius grows by 5.6 to follow the larger shape.
     */
    @Override
    protected void renderShaderShadow(Matrix4f matrix, float superX, float superY, float superWidth, float superHeight, float alpha, float radius) {
        float shadowRadius = 14.0F;
        float shadowOffset = 3.0F;
        
        // Half of full opacity at most; a fade that rounds down to 0 skips the draw.
        int baseShadowAlpha = (int) (127.5F * alpha);
        
        if (baseShadowAlpha <= 0) {
            return;
        }
        
        RenderBuilders.roundRect()
            .size(new Size(superWidth + 14.0F, superHeight + 14.0F))
            .radius(new Radius(radius + 5.6F))
            .color(new Color(baseShadowAlpha << 24))
            .smoothness(14.0F)
            .build()
            .render(matrix, superX - 7.0F, superY - 7.0F + 3.0F);
    }

    // first four bytes are the key, the rest is XORed with an xorshift keystream
    private static String decode(byte[] data) {
        // A non-null java.debug system property ends the JVM with status 1 before anything is
        // decoded.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] enc = data;
        // The first four bytes are a header, so arrays of four bytes or fewer decode to an empty
        // string.
        int len = enc.length - 4;
        if (len <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // Packs the header big-endian into one int; it seeds the generator and also supplies one
        // mask byte per position.
        int key = ((enc[0] & 0xff) << 24) | ((enc[1] & 0xff) << 16) | ((enc[2] & 0xff) << 8) | (enc[3] & 0xff);
        int rng = 0xa877241a ^ key ^ len ^ 0x6d2b79f5;
        if (rng == 0) rng = 324508639;
        byte[] result = new byte[len];
        for (int idx = 0; idx < len; idx++) {
            rng ^= rng << 13;
            rng ^= rng >>> 17;
            rng ^= rng << 5;
            if (rng == 0) rng = 1831565813;
            int encByte = enc[idx + 4] & 0xff;
            // Cycles through the key bytes from lowest to highest: idx 0 uses bits 0 to 7, idx 1
            // uses bits 8 to 15, and idx 4 wraps back to bits 0 to 7.
            int byteMask = (key >>> ((idx & 3) << 3)) & 0xff;
            // Only the low 8 bits of each term survive the cast; for idx 5 with len 10, the terms
            // 185 and 190 are mixed in alongside the generator state and key byte 1.
            result[idx] = (byte) (encByte ^ rng ^ (idx * 37) ^ (len * 19) ^ byteMask);
        }
        return new String(result, StandardCharsets.UTF_8);
    }
}
