package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1068;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_8685;

import org.joml.Matrix4f;

import u627.u633u631u64au639.TargetHealth;
import u627.u639u638u64au645.HitColorModule;
import u627.u639u638u64au645.TargetModule;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.ClientState;
import u627.u642u631u64au628.HudElement;

@Environment(EnvType.CLIENT)
public class TargetHud extends HudElement {
    private float healthRatio = 1.0f;
    private float smoothHealth = 1.0f;
    private float delayedHealth = 1.0f;
    private float absorptionRatio = 0.0f;
    private float smoothAbsorption = 0.0f;
    private class_1309 lastRenderedEntity = null;
    private long lastFrameTime = System.currentTimeMillis();

    private float damageBarWidth = 0.0f;
    private long stateChangeTime = 0L;
    private boolean damageShown = true;
    private boolean damageGrowing = true;
    private String lastName;

    private class_1309 displayEntity = null;
    private float fadeAnim = 0.0f;

    private final List<Particle> particles = new ArrayList<>();
    private class_1309 lastHealthEntity = null;
    private int lastHealth = 0;

    private static final float CONST_1 = Float.intBitsToFloat(~-1561190373 - -1118738298 ^ 0xa0da1138);
    private static final float PANEL_WIDTH = Float.intBitsToFloat(~747783867 - -120208162 ^ 0x987df466);
    private static final float PANEL_HEIGHT = Float.intBitsToFloat(~864935230 - -1060962175 ^ 0x498abbd9);
    private static final float CONST_4 = Float.intBitsToFloat(~228083977 - -150164632 ^ 0xbabd6de8);
    private static final float PADDING = Float.intBitsToFloat(~-1782752633 - -79394844 ^ 0x2e52d158);
    private static final float CONST_6 = Float.intBitsToFloat(~311881747 - -1858430284 ^ 0x1cbe7538);
    private static final float CONST_7 = Float.intBitsToFloat(~-225425714 - 1039969647 ^ 0x8fe30bc2);
    private static final float CONST_8 = Float.intBitsToFloat(~-1332020396 - 1821561604 ^ 0xa27231a7);

    public TargetHud() {
        super(decodeTitle(), decodeSubtitle(), 200.0f, 100.0f);
        byte[] nameBytes = new byte[4];
        nameBytes[~1868826110 - -498295205 ^ 0xae4f5ba6] = (byte) (~1731873239 - -633025602 ^ 0x417f1598);
        nameBytes[~-514332999 - -112088448 ^ 0x25566ec7] = (byte) (~18877764 - -1297639980 ^ 0x4c385c80);
        nameBytes[~1020415737 - 2138186350 ^ 0x43bb8e9a] = (byte) (~-544996334 - -1011090900 ^ 0x5cc001d1);
        nameBytes[~862123234 - -1453171475 ^ 0x233aae33] = (byte) (~511027293 - 612112296 ^ 0xbd0e3fd2);
        lastName = decodeText(nameBytes);
    }

    private static String decodeTitle() {
        byte[] bytes = new byte[13];
        bytes[~961114659 - 637480899 ^ 0xa0b75e19] = (byte) (~1708352781 - -649477267 ^ 0xc0e2d7c0);
        bytes[~767887924 - 211061165 ^ 0xc5a66c1f] = (byte) (~1276608760 - -1973750186 ^ 0x298d88dd);
        bytes[~671347573 - -1855968082 ^ 0x469bdfde] = (byte) (~1493715708 - -1665779567 ^ 0xa417c54);
        bytes[~-461458561 - -329339040 ^ 0x2f229d23] = (byte) (~-1771931313 - 2038582114 ^ 0xfe4c499);
        bytes[~310970134 - -1068857544 ^ 0x2d2c71b5] = (byte) (~1536589534 - 696099790 ^ 0x851422ae);
        bytes[~342241526 - -1374139840 ^ 0x3d8184cc] = (byte) (~1028321962 - 268972527 ^ 0x4d5324e8);
        bytes[~787533045 - 8433335 ^ 0xd08e8455] = (byte) (~-1247983962 - -1966870166 ^ 0xbf9ec79c);
        bytes[~2124399672 - 405312269 ^ 0x6937a8bd] = (byte) (~647018286 - 484392014 ^ 0x436ff309);
        bytes[~-359706976 - -2081819630 ^ 0x9186bd45] = (byte) (~-1278232332 - 1008306344 ^ 0x1016be47);
        bytes[~-1720645318 - -1175344418 ^ 0xac9d4bee] = (byte) (~-1039642638 - 604500610 ^ 0x19efbdeb);
        bytes[~-990460187 - -1436741993 ^ 0x90ac2a89] = (byte) (~422077805 - 1632246780 ^ 0x7a728150);
        bytes[~1697505292 - 911034822 ^ 0x6484d626] = (byte) (~-1558300487 - -827403995 ^ 0x71cd09fc);
        bytes[~-1204728289 - -1039558028 ^ 0x85c51760] = (byte) (~-1153999700 - 1797090113 ^ 0xd9ab3837);
        return decodeText(bytes);
    }

    private static String decodeSubtitle() {
        byte[] bytes = new byte[5];
        bytes[~-1262626819 - -833828868 ^ 0x7cf56006] = (byte) (~-619676344 - -1542419798 ^ 0x80def805);
        bytes[~-855755661 - 352991875 ^ 0x1df79108] = (byte) (~1982540671 - -1561797950 ^ 0x1914066e);
        bytes[~16031980 - 1868782011 ^ 0x8fa8055a] = (byte) (~1441162310 - 457593379 ^ 0x8ed349b1);
        bytes[~1283784054 - -1036913752 ^ 0xf1490ee2] = (byte) (~-799274430 - -1160857364 ^ 0x74d53cca);
        bytes[~-441838072 - 1117985622 ^ 0xd7b2cea5] = (byte) (~8229197 - -426659595 ^ 0x18f0bdf2);
        return decodeText(bytes);
    }

    @Override
    public boolean hasContent() {
        return getTrackedTarget() != null || fadeAnim > 0.0f || ClientState.isReady();
    }

    @Override
    public boolean alwaysVisible() {
        return false;
    }

    @Override
    public void updateSize() {
        this.width = PANEL_WIDTH;
        this.height = PANEL_HEIGHT;
    }

    private class_1309 getTrackedTarget() {
        TargetModule targetModule = ModuleManager.getModule(TargetModule.class);
        if (targetModule != null && targetModule.isEnabled()) {
            return targetModule.getCurrentTarget();
        }
        return null;
    }

    @Override
    public void render(class_332 context, Matrix4f matrix4f, float tickDelta) {
        MsdfFont font = Fonts.getFont();
        if (font == null) return;

        long currentTime = System.currentTimeMillis();
        float deltaSeconds = (currentTime - lastFrameTime) / 1000.0f;
        lastFrameTime = currentTime;
        // The frame delta is clamped to 0.0001–0.05 s. A two-second stall therefore advances every
        // animation by only 0.05 s, so nothing jumps, and the delta never reaches zero.
        deltaSeconds = Math.max(1.0E-4f, Math.min(deltaSeconds, 0.05f));

        class_1309 currentTarget = getTrackedTarget();
        float globalAlpha = this.visibilityAnim;

        float targetAnim = (currentTarget != null) ? 1.0f : 0.0f;
        // fadeAnim moves toward 1 or 0 at 5 per second, so a full fade takes 0.2 s. With the
        // capped delta it changes by at most 0.25 per frame.
        if (fadeAnim < targetAnim) {
            fadeAnim = Math.min(targetAnim, fadeAnim + deltaSeconds * 5.0f);
        } else if (fadeAnim > targetAnim) {
            fadeAnim = Math.max(targetAnim, fadeAnim - deltaSeconds * 5.0f);
        }

        // displayEntity keeps the last target after tracking stops, so the panel can fade out
        // while still showing that entity.
        if (currentTarget != null) {
            displayEntity = currentTarget;
        }

        class_1309 entityToRender = displayEntity;
        boolean editing = ClientState.isReady();
        // With no target, while the HUD is being edited the panel shows mc.field_1724 at full fade.
        // hasContent() checks the same call, so the panel stays present in that case.
        if (editing && entityToRender == null) {
            entityToRender = mc.field_1724;
            fadeAnim = 1.0f;
        }

        if (entityToRender == null) return;

        // Once the fade reaches zero, the entity and all bar and particle state are dropped, so
        // the next target starts fresh.
        if (fadeAnim <= 0.0f) {
            displayEntity = null;
            resetState();
            return;
        }

        // The bars are snapped only when the rendered entity changes, so they do not animate from
        // the previous entity's health.
        if (entityToRender != lastRenderedEntity) {
            updateHealthBars(entityToRender);
            lastRenderedEntity = entityToRender;
        }

        float alpha = globalAlpha * fadeAnim;
        // Scale rises from 0.85 to 1.0 with the fade. For example, fadeAnim 0.5 gives 0.925.
        float scale = 0.85f + 0.15f * fadeAnim;

        // method_22903 is paired with method_22909 in the finally block, so the stack stays
        // balanced even if drawing throws.
        context.method_51448().method_22903();
        try {
            float centerX = visualX + width / 2;
            float centerY = visualY + height / 2;
            // Translating to the centre, scaling, then translating back makes the scale grow from
            // the panel centre rather than its corner.
            context.method_51448().method_46416(centerX, centerY, 0);
            context.method_51448().method_22905(scale, scale, 1.0f);
            context.method_51448().method_46416(-centerX, -centerY, 0);

            Matrix4f scaledMatrix = context.method_51448().method_23760().method_23761();

            renderBackground(scaledMatrix, visualX, visualY, PANEL_WIDTH, PANEL_HEIGHT, alpha, 4.5f);
            renderFace(context, scaledMatrix, entityToRender, visualX + PADDING, visualY + PADDING, alpha, deltaSeconds);
            renderInfo(context, scaledMatrix, font, entityToRender, visualX + PADDING + 28.8f + PADDING, visualY + PADDING, alpha, deltaSeconds);
        } finally {
            context.method_51448().method_22909();
        }
    }

    private void resetState() {
        healthRatio = 1.0f;
        smoothHealth = 1.0f;
        delayedHealth = 1.0f;
        absorptionRatio = 0.0f;
        smoothAbsorption = 0.0f;
        lastRenderedEntity = null;
        lastHealthEntity = null;
        lastHealth = 0;
        particles.clear();

        damageBarWidth = 0.0f;
        damageShown = true;
        damageGrowing = true;
        byte[] nameBytes = new byte[4];
        nameBytes[~-2058805559 - 352057988 ^ 0x65bae6b2] = (byte) (~382336214 - 133736615 ^ 0x1ec2a571);
        nameBytes[~-314687597 - -1017297796 ^ 0x4f647bf1] = (byte) (~969170203 - -1263607872 ^ 0x118cc335);
        nameBytes[~-1644277608 - -596260258 ^ 0x858be50b] = (byte) (~-2001854820 - 977994227 ^ 0xc2f920e1);
        nameBytes[~-1463074788 - 1113057785 ^ 0x14dcd5e9] = (byte) (~687917269 - 695834350 ^ 0x527a5fed);
        lastName = decodeText(nameBytes);
    }

    private void updateHealthBars(class_1309 entity) {
        if (entity != null) {
            TargetHealth.Stats stats = TargetHealth.read(entity);
            float currentHealth = stats.getHealth();
            float maxHealth = stats.getMaxHealth();
            float absorption = stats.getAbsorption();

            healthRatio = Math.max(0.0f, Math.min(1.0f, currentHealth / maxHealth));
            smoothHealth = healthRatio;
            delayedHealth = healthRatio;
            // Absorption is capped at 0.3 of max health. For example, 16 absorption on 20 max is
            // 0.8, which is drawn as 0.3.
            absorptionRatio = absorption > 0 ? Math.min(0.3f, absorption / maxHealth) : 0.0f;
            smoothAbsorption = absorptionRatio;

            lastHealthEntity = entity;
            // Seeding lastHealth from field_6235 means the first frame on a new entity never
            // counts as a rise and spawns no burst.
            lastHealth = entity.field_6235;
            particles.clear();
        }
    }

    private void renderFace(class_332 context, Matrix4f matrix4f, class_1309 entity, float x, float y, float alpha, float deltaSeconds) {
        float faceSize = 28.8f;
        float faceRadius = 3.6f;
        // 76.5 is 0.3 × 255, so the backing square is 30% opaque black at full alpha.
        int bgColor = (int) (76.5f * alpha);
        RenderBuilders.roundRect()
                .size(new Size(faceSize, faceSize))
                .radius(new Radius(faceRadius))
                .color(new Color(bgColor << 24))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, y);

        if (entity instanceof class_1657 player) {
            renderPlayerHead(matrix4f, player, x, y, faceSize, faceRadius, alpha);
        } else {
            MsdfFont font = Fonts.getFont();
            if (font != null) {
                String questionMark = "?";
                float fontSize = Float.intBitsToFloat(~-261692796 - 2011515162 ^ 0xd6fa4df8);
                MsdfFont.Bounds bounds = font.measureTextBounds(questionMark, fontSize);

                float centerX = x + (faceSize - bounds.width()) / 2 - bounds.minX();
                float centerY = y + (faceSize - bounds.height()) / 2 - bounds.minY();

                int grayColor = applyAlpha(getGradientColor(0.0f), alpha);
                RenderBuilders.text()
                        .font(font)
                        .text(questionMark)
                        .size(fontSize)
                        .thickness(0.5f)
                        .color(grayColor)
                        .build()
                        .render(matrix4f, centerX, centerY);
            }
        }

        HitColorModule espModule = ModuleManager.getModule(HitColorModule.class);
        // The overlay is drawn only while field_6235 and field_6254 are both positive. Its opacity
        // follows their ratio × 0.75. For example, 5 of 10 at alpha 1 gives (int) 95.6 = 95.
        if (espModule != null && espModule.isEnabled() && entity.field_6235 > 0 && entity.field_6254 > 0) {
            float healthRatio = class_3532.method_15363(entity.field_6235 / (float) entity.field_6254, 0.0f, 1.0f);
            int baseHitColor = espModule.getHitColor();
            // Only the RGB of the hit colour is kept; the alpha is rebuilt from the ratio below.
            int colorRGB = baseHitColor & 0xFFFFFF;
            float maxAlpha = 255.0f;
            int particleAlpha = (int) (maxAlpha * healthRatio * 0.75f * alpha);
            int particleColor = (particleAlpha << 24) | colorRGB;

            RenderBuilders.roundRect()
                    .size(new Size(faceSize, faceSize))
                    .radius(new Radius(faceRadius))
                    .color(new Color(particleColor))
                    .smoothness(1.0f)
                    .build()
                    .render(matrix4f, x, y);
        }

        updateParticles(entity, x, y, alpha, deltaSeconds);
        renderParticles(context, alpha);
    }

    private void renderPlayerHead(Matrix4f matrix4f, class_1657 player, float x, float y, float size, float cornerRadius, float alpha) {
        try {
            // A class_742 uses its own method_52814(). Any other class_1657 uses
            // class_1068.method_4648, keyed on method_5667().
            class_8685 skinTextures = player instanceof class_742 clientPlayer
                    ? clientPlayer.method_52814()
                    : class_1068.method_4648(player.method_5667());
            if (skinTextures == null) return;

            class_2960 skinTexture = skinTextures.comp_1626();
            if (skinTexture == null) return;

            // face layer, then the hat overlay on top
            renderTexturedHead(matrix4f, skinTexture, x, y, size, size, cornerRadius, 0.125f, 0.125f, 0.25f, 0.25f, alpha);
            // This is drawn second so it layers over the face. Its region is the same size, offset
            // half the texture width to the right.
            renderTexturedHead(matrix4f, skinTexture, x, y, size, size, cornerRadius, 0.625f, 0.125f, 0.75f, 0.25f, alpha);
        } catch (Exception e) {
        }
    }

    private void renderTexturedHead(Matrix4f matrix4f, class_2960 texture, float x, float y, float width, float height, float cornerRadius, float u1, float v1, float u2, float v2, float alpha) {
        // Alpha is clamped to 0–1 before conversion. At zero, nothing is drawn.
        int faceAlpha = (int) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        if (faceAlpha <= 0) return;

        RenderBuilders.texturedRoundRect()
                .size(new Size(width, height))
                .radius(new Radius(cornerRadius))
                .color(new Color((faceAlpha << 24) | 0xFFFFFF))
                .smoothness(1.0f)
                .texture(u1, v1, u2 - u1, v2 - v1, mc.method_1531().method_4619(texture))
                .build()
                .render(matrix4f, x, y);
    }

    private void updateParticles(class_1309 entity, float faceX, float faceY, float alpha, float deltaSeconds) {
        // Switching entity resets the health baseline and discards the old entity's particles.
        if (lastHealthEntity != entity) {
            lastHealthEntity = entity;
            lastHealth = entity != null ? entity.field_6235 : 0;
            particles.clear();
        }
        if (entity == null) {
            particles.clear();
            return;
        }

        // A burst spawns only on the frame where field_6235 rises above the previous frame's
        // value, not on every frame it stays high.
        if (entity.field_6235 > lastHealth && entity.field_6254 > 0) {
            spawnParticles(faceX, faceY, alpha);
        }
        lastHealth = entity.field_6235;

        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            // Life decays at 1.45 per second, so a starting life of 0.78–1.23 lasts about
            // 0.54–0.85 s.
            particle.life -= deltaSeconds * 1.45f;
            if (particle.life <= 0.0f) {
                iterator.remove();
                continue;
            }

            particle.vy += particle.gravity * deltaSeconds;
            particle.x += particle.vx * deltaSeconds;
            particle.y += particle.vy * deltaSeconds;
            // This damping is applied once per call and does not scale with deltaSeconds.
            particle.vx *= 0.982f;
            particle.vy *= 0.982f;
            particle.rotation += particle.spin * deltaSeconds;
        }
    }

    private void spawnParticles(float faceX, float faceY, float alpha) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // nextInt(7) yields 0–6, so each burst has 18 to 24 particles.
        int particleCount = 18 + random.nextInt(7);

        // 14.4 is half the 28.8 face size, so this is the face centre.
        float centerX = faceX + 14.4f;
        float centerY = faceY + 14.4f;
        // Edge particles start anywhere inside the panel, inset 7.2 from each side of a 117-wide
        // area.
        float left = visualX + 7.2f;
        float top = visualY + 7.2f;
        float right = visualX + 117.0f - 7.2f;
        float bottom = visualY + PANEL_HEIGHT - 7.2f;
        float hudCenterX = visualX + 58.5f;
        float hudCenterY = visualY + Float.intBitsToFloat(~-2072169133 - 2089089215 ^ 0xbf584874);

        int baseColor = getParticleColor();

        for (int i = 0; i < particleCount; i++) {
            // the second half bursts outward from the panel edges, the rest from around the face
            boolean fromEdges = i >= particleCount / 2;
            float startX, startY, angle, speed, gravity;

            if (fromEdges) {
                startX = left + random.nextFloat() * (right - left);
                startY = top + random.nextFloat() * (bottom - top);
                // The direction points away from the panel centre, with up to ±0.35 rad of random
                // spread.
                angle = (float) Math.atan2(startY - hudCenterY, startX - hudCenterX) + (-0.35f + random.nextFloat() * 0.7f);
                speed = 62.0f + random.nextFloat() * 78.0f;
                gravity = 38.0f + random.nextFloat() * 32.0f;
            } else {
                angle = random.nextFloat() * (float) Math.PI * 2;
                float radius = 28.8f * (0.08f + random.nextFloat() * 0.24f);
                startX = centerX + class_3532.method_15362(angle) * radius;
                // The vertical offset is scaled by 0.9, so face particles start on a slightly
                // flattened ring.
                startY = centerY + class_3532.method_15374(angle) * radius * 0.9f;
                speed = 78.0f + random.nextFloat() * 92.0f;
                gravity = 30.0f + random.nextFloat() * 26.0f;
            }

            float vx = class_3532.method_15362(angle) * speed;
            // Subtracting 26–48 gives every particle an initial upward kick before the positive
            // gravity pulls it back down.
            float vy = class_3532.method_15374(angle) * speed - 26.0f - random.nextFloat() * 22.0f;
            // Size ranges from 2.16 to 4.68.
            float particleSize = 2.16f + random.nextFloat() * 2.8f * 0.9f;
            float particleLife = 0.78f + random.nextFloat() * 0.45f;
            float initialRotation = random.nextFloat() * 360.0f;
            float spin = -210.0f + random.nextFloat() * 420.0f;

            // The base colour is lightened 12–34% toward white. The mask strips alpha because
            // alpha is ORed in at draw time.
            int particleColor = blendColors(baseColor, 0x00FFFFFF, 0.12f + random.nextFloat() * 0.22f);
            particleColor &= 0x00FFFFFF;

            // alphaMul is 0.62 at zero panel alpha and 1.0 at full alpha, fixed when the particle
            // spawns.
            particles.add(new Particle(startX, startY, vx, vy, gravity, particleSize, particleLife, initialRotation, spin, particleColor, 0.62f + alpha * 0.38f));
        }
    }

    private void renderParticles(class_332 context, float alpha) {
        if (particles.isEmpty()) return;

        float pad = Float.intBitsToFloat(~-74425061 - -1809227055 ^ 0x31c7d98a);
        float left = visualX - pad;
        float top = visualY - pad;
        float right = visualX + 117.0f + pad;
        float bottom = visualY + PANEL_HEIGHT + pad;

        // The clip rectangle is clamped to 0 and to mc.method_22683()'s dimensions so it never
        // extends past them. method_44380 in the finally block ends it.
        context.method_44379(Math.max(0, (int) left), Math.max(0, (int) top),
                Math.min(mc.method_22683().method_4486(), (int) right),
                Math.min(mc.method_22683().method_4502(), (int) bottom));

        try {
            for (Particle particle : particles) {
                // Opacity falls with remaining life. Near-invisible particles (≤ 0.02) are skipped
                // entirely.
                float particleAlpha = class_3532.method_15363(particle.life * alpha * particle.alphaMul, 0.0f, 1.0f);
                if (particleAlpha <= 0.02f) continue;

                // Particles shrink as they age: 1.12× size at life 1 and 0.84× at life 0.
                float size = particle.size * (0.84f + particle.life * 0.28f);

                context.method_51448().method_22903();
                try {
                    context.method_51448().method_46416(particle.x, particle.y, 0);
                    context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(particle.rotation));

                    Matrix4f particleMatrix = context.method_51448().method_23760().method_23761();

                    int glowAlpha = (int) (110.0f * particleAlpha);
                    // The glow square is 2.3× the size. Offsetting by -1.15 × size, half of 2.3,
                    // centres it on the particle.
                    RenderBuilders.roundRect()
                            .size(new Size(size * 2.3f, size * 2.3f))
                            .radius(new Radius(size * 0.7f))
                            .color(new Color((glowAlpha << 24) | particle.color))
                            .smoothness(size * 1.7f)
                            .build()
                            .render(particleMatrix, -size * 1.15f, -size * 1.15f);

                    int coreAlpha = (int) (255.0f * particleAlpha);
                    // The core is offset by half its size so it also centres on the particle and
                    // rotates about its middle.
                    RenderBuilders.roundRect()
                            .size(new Size(size, size))
                            .radius(new Radius(size * 0.12f))
                            .color(new Color((coreAlpha << 24) | particle.color))
                            .smoothness(1.4f)
                            .build()
                            .render(particleMatrix, -size * 0.5f, -size * 0.5f);
                } finally {
                    context.method_51448().method_22909();
                }
            }
        } finally {
            context.method_44380();
        }
    }

    private int getParticleColor() {
        HitColorModule espModule = ModuleManager.getModule(HitColorModule.class);
        if (espModule != null && espModule.isEnabled()) {
            return espModule.getHitColor() & 0x00FFFFFF;
        }
        return getGradientColor(0.12f) & 0x00FFFFFF;
    }

    private void renderInfo(class_332 context, Matrix4f matrix4f, MsdfFont clickGuiFont, class_1309 entity, float x, float y, float alpha, float deltaSeconds) {
        float maxNameWidth = 72.0f;
        String entityName = getEntityName(entity);
        float infoFontSize = Float.intBitsToFloat(~879899711 - -2115506435 ^ 0x8a4455a);
        float nameWidth = clickGuiFont.getWidth(entityName, infoFontSize);
        float nameWidthScaled = nameWidth;
        float nameXOffset = x;

        // Scrolling and clipping apply only to names wider than the 72 px column.
        boolean needNameClip = nameWidth > maxNameWidth;

        if (needNameClip) {
            updateDamageAnim(entityName, nameWidthScaled, maxNameWidth, deltaSeconds);
            float availMin = x;
            float barWidth = damageBarWidth;
            // The name is shifted left by the current scroll offset. The clip below hides whatever
            // falls outside the column.
            float newXMin = availMin - barWidth;
            nameXOffset = newXMin;

            int clipWidth = 72;
            int clipStartX = (int) x;
            int clipStartY = (int) y;
            int clipEndX = clipStartX + clipWidth;
            // The clip is one line tall, plus 4 px so descenders are kept.
            int clipEndY = clipStartY + (int) (clickGuiFont.getHeight(infoFontSize) + 4.0f);
            context.method_44379(clipStartX, clipStartY, clipEndX, clipEndY);
        }

        try {
            int nameColor = applyAlpha(getGradientColor(0.0f), alpha);
            RenderBuilders.text()
                    .font(clickGuiFont)
                    .text(entityName)
                    .size(infoFontSize)
                    .thickness(0.5f)
                    .color(nameColor)
                    .build()
                    .render(matrix4f, nameXOffset, y);
        } finally {
            // Disabling only when enabled keeps the method_44379/method_44380 calls paired.
            if (needNameClip) context.method_44380();
        }

        TargetHealth.Stats stats = TargetHealth.read(entity);
        float currentHealth = stats.getHealth();
        float maxHealth = stats.getMaxHealth();
        float absorption = stats.getAbsorption();

        String healthText = buildHealthText(stats);
        float textY = y + clickGuiFont.getHeight(infoFontSize) + Float.intBitsToFloat(~1704298868 - -543892084 ^ 0xfaf95433);
        float infoFontSize2 = Float.intBitsToFloat(~-828683494 - -1323196642 ^ 0xc08a8c5e);

        float minY = textY;

        int healthTextColor = applyAlpha(0xFFAAAAAA, alpha);
        RenderBuilders.text()
                .font(clickGuiFont)
                .text(healthText)
                .size(infoFontSize2)
                .thickness(0.45f)
                .color(healthTextColor)
                .build()
                .render(matrix4f, x, minY);

        float healthBarY = textY + clickGuiFont.getHeight(infoFontSize2) + Float.intBitsToFloat(~-321508093 - 2123969077 ^ 0xd4bc6c0b);

        // The targets are recomputed every frame. Only the smoothed values below carry state
        // between frames.
        this.healthRatio = Math.max(0.0f, Math.min(1.0f, currentHealth / maxHealth));
        this.absorptionRatio = absorption > 0 ? Math.min(0.3f, absorption / maxHealth) : 0.0f;

        float animationSpeed = 15.0f;
        // Each frame closes a fraction of the gap, capped at 1 so it never overshoots. For
        // example, a 0.05 s delta at speed 15 closes 75% of the gap.
        float interpolationAmount = Math.min(1.0f, deltaSeconds * animationSpeed);
        this.smoothHealth += (this.healthRatio - this.smoothHealth) * interpolationAmount;

        float absorptionAnimationSpeed = 15.0f;
        float interpolationAmount2 = Math.min(1.0f, deltaSeconds * absorptionAnimationSpeed);
        this.smoothAbsorption += (this.absorptionRatio - this.smoothAbsorption) * interpolationAmount2;

        float drainAnimationSpeed = 5.0f;
        float interpolationAmount3 = Math.min(1.0f, deltaSeconds * drainAnimationSpeed);
        // The delayed value only trails downward, at the slower speed of 5. On a heal it snaps
        // straight up to smoothHealth.
        if (delayedHealth > smoothHealth) {
            delayedHealth += (smoothHealth - delayedHealth) * interpolationAmount3;
        } else {
            delayedHealth = smoothHealth;
        }

        float barWidth = 72.0f;
        int bgAlpha = (int) (76.5f * alpha);
        Radius radii = new Radius(2.25f);
        RenderBuilders.roundRect()
                .size(new Size(barWidth, 4.5f))
                .radius(radii)
                .color(new Color(bgAlpha << 24))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, healthBarY);

        // The red segment is drawn before the health bar, so only the recently lost part stays
        // visible. It appears only once the lag exceeds 0.005.
        if (delayedHealth > smoothHealth + 0.005f) {
            // Widths are never below the 4.5 bar height, however small the ratio.
            float missingWidth = Math.max(4.5f, barWidth * delayedHealth);
            int redGlow = applyAlpha(0xFFFF4444, alpha * 0.8f);
            RenderBuilders.pill()
                    .size(missingWidth, 4.5f)
                    .color(redGlow)
                    .build()
                    .render(matrix4f, x, healthBarY);
        }

        if (smoothHealth > 0.001f) {
            float healthWidth = Math.max(4.5f, barWidth * smoothHealth);
            int[] colors = getHealthGradientColors(smoothHealth, alpha);
            RenderBuilders.gradientRect()
                    .size(healthWidth, 4.5f)
                    .colors(colors[0], colors[1])
                    .alpha(1.0f)
                    .build()
                    .render(matrix4f, x, healthBarY);
        }

        // Absorption is drawn last, from the same left edge, so it overlays the start of the
        // health bar.
        if (smoothAbsorption > 0.001f) {
            float absorptionWidth = Math.max(4.5f, barWidth * smoothAbsorption);
            int absorptionAlpha = applyAlpha(0xFFFFAA00, alpha);
            RenderBuilders.pill()
                    .size(absorptionWidth, 4.5f)
                    .color(absorptionAlpha)
                    .build()
                    .render(matrix4f, x, healthBarY);
        }
    }

    private String buildHealthText(TargetHealth.Stats stats) {
        String healthText = "HP: " + formatHealth(stats.getHealth());
        if (stats.getAbsorption() > 0.0F) {
            healthText += " (+" + formatHealth(stats.getAbsorption()) + ")";
        }
        return healthText;
    }

    private String formatHealth(float value) {
        int rounded = Math.round(value);
        // Values within a small tolerance of a whole number are printed without decimals.
        if (Math.abs(value - rounded) < Float.intBitsToFloat(~907596833 - -1160217602 ^ 0x3242632d)) {
            return Integer.toString(rounded);
        }
        byte[] formatBytes = new byte[8];
        formatBytes[~-714708636 - -1040635290 ^ 0x68a06c35] = (byte) (~-299845506 - -1613191228 ^ 0x72069fbc);
        formatBytes[~-470895877 - 753214511 ^ 0xef2c28d4] = (byte) (~1705338211 - 367662840 ^ 0x847083ff);
        formatBytes[~-1190482170 - -1788690471 ^ 0xb1929122] = (byte) (~-1049507447 - -801873275 ^ 0x91a62c35);
        formatBytes[~624374109 - 164582478 ^ 0xd0f97a57] = (byte) (~-1195786309 - -757032828 ^ 0x8b9a584d);
        formatBytes[~-824084725 - 824119548 ^ 0xffff77fc] = (byte) (~-619579425 - 1909338524 ^ 0xb31fd6fc);
        formatBytes[~-341731976 - -870464416 ^ 0x4840a622] = (byte) (~-838866728 - 414077549 ^ 0xe6ae3b28);
        formatBytes[~-813053080 - -1578812419 ^ 0x8e90f89c] = (byte) (~-1034549748 - 1742760799 ^ 0xd5c98eb0);
        formatBytes[~-2058880687 - 1052477777 ^ 0x3bfc7d5a] = (byte) (~1219259648 - 1962143986 ^ 0xbda05db9);
        String hpFormatStr = decodeText(formatBytes);
        return String.format(Locale.ROOT, hpFormatStr, value);
    }

    private String getEntityName(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            return player.method_5477().getString();
        }
        return entity.method_5864().method_5897().getString();
    }

    // scrolls an overlong name back and forth, pausing at each end
    private void updateDamageAnim(String currentName, float availWidth, float visibleWidth, float deltaSeconds) {
        // A new name restarts the cycle: offset 0, moving right-to-left, with a 2-second pause
        // first.
        boolean needReset = !currentName.equals(lastName);
        if (needReset) {
            damageBarWidth = 0.0f;
            damageShown = true;
            stateChangeTime = System.currentTimeMillis();
            damageGrowing = true;
            lastName = currentName;
        }

        // The scroll range is the overflow. For example, a 90 px name in 72 px scrolls 18 px.
        float maxExtra = availWidth - visibleWidth;
        if (maxExtra <= 0.0f) {
            damageBarWidth = 0.0f;
            return;
        }

        long currentTime = System.currentTimeMillis();

        // The name holds for 2000 ms at each end before moving again.
        if (damageShown) {
            long elapsed = currentTime - stateChangeTime;
            long showDuration = 2000L;
            if (elapsed > showDuration) {
                damageShown = false;
            }
            return;
        }

        // The offset changes at 30 px per second, so an 18 px overflow takes 0.6 s each way.
        float growDuration = 30.0f * deltaSeconds;
        if (damageGrowing) {
            damageBarWidth += growDuration;
            if (damageBarWidth >= maxExtra) {
                damageBarWidth = maxExtra;
                damageGrowing = false;
                damageShown = true;
                stateChangeTime = currentTime;
            }
        } else {
            damageBarWidth -= growDuration;
            if (damageBarWidth <= 0.0f) {
                damageBarWidth = 0.0f;
                damageGrowing = true;
                damageShown = true;
                stateChangeTime = currentTime;
            }
        }
    }

    private int[] getHealthGradientColors(float ratio, float alpha) {
        int startColor, endColor;
        // Above half health, the colour blends from orange to green; below half, from red to
        // orange. For example, ratio 0.75 gives localT 0.5, midway between orange and green.
        if (ratio > 0.5f) {
            float localT = (ratio - 0.5f) * 2.0f;
            startColor = blendColors(0xFFFFAA00, 0xFF55FF55, localT);
            endColor = blendColors(0xFFFF8800, 0xFF44DD44, localT);
        } else {
            float localT = ratio * 2.0f;
            startColor = blendColors(0xFFFF4444, 0xFFFFAA00, localT);
            endColor = blendColors(0xFFCC2222, 0xFFFF8800, localT);
        }
        return new int[]{applyAlpha(startColor, alpha), applyAlpha(endColor, alpha)};
    }

    // decodes an obfuscated string constant; the first four bytes hold the key
    private static String decodeText(byte[] src) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // Inputs of four bytes or fewer give an empty string.
        int keyLen = src.length - 4;
        if (keyLen <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int key = ((src[0] & 0xff) << 24) | ((src[1] & 0xff) << 16) | ((src[2] & 0xff) << 8) | (src[3] & 0xff);
        int seed = 0x28b6fd04 ^ key ^ keyLen ^ 0x6d2b79f5;
        if (seed == 0) seed = 324508639;
        byte[] out = new byte[keyLen];
        for (int i = 0; i < keyLen; i++) {
            int x = seed;
            x ^= x << 13;
            x ^= x >>> 17;
            x ^= x << 5;
            seed = x;
            if (seed == 0) seed = 1831565813;
            int keyByte = (key >>> ((i & 3) << 3)) & 0xFF;
            int srcByte = src[i + 4] & 0xFF;
            out[i] = (byte) (srcByte ^ keyByte ^ seed ^ (i * 37) ^ (keyLen * 19));
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    @Environment(EnvType.CLIENT)
    private static class Particle {
        float x, y, vx, vy, gravity, size, life, rotation, spin;
        int color;
        float alphaMul;

        Particle(float x, float y, float vx, float vy, float gravity, float size, float life, float rotation, float spin, int color, float alphaMul) {
            this.x = x;
            this.y = y;
            this.vx = vx;
            this.vy = vy;
            this.gravity = gravity;
            this.size = size;
            this.life = life;
            this.rotation = rotation;
            this.spin = spin;
            this.color = color;
            this.alphaMul = alphaMul;
        }
    }
}
