/*
 * Records living entities the player clicks with the attack key, then checks them on each client
 * tick until they read as dead or removed, or until the detection window passes. A death turns the
 * record into a render entry that keeps the entity and a snapshot of its position and rotations.
 * Two world-render hooks draw each entry again through the entity render dispatcher as a
 * translucent model. That model rises by soulHeight, shrinks slightly, and fades in and then out
 * over RENDER_DURATION. The tick handler fills and prunes both collections, the render pass also
 * drops entries, and enabling or disabling clears everything.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1621;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u633u631u64au639.RenderStateStack;
import u627.u633u631u64au639.RenderTranslucency;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * AttackGhost - 攻击后死亡的生物位置生成魂灵（半透明模型 + 上浮 + 渐隐消散）
 */
@Environment(EnvType.CLIENT)
public class AttackGhost extends Module {

    // 魂灵上浮高度
    public final RangedFloatSetting soulHeight;
    // 记录攻击时的目标实体 (entityId -> AttackedTarget)
    private final Map<Integer, AttackedTarget> attackedTargets;
    // 渲染条目列表
    private final List<RenderEntry> renderEntries;
    // 上一帧攻击键状态（用于检测按键上升沿）
    private boolean wasAttackPressed;

    // 魂灵初始缩放倍数（相对于正常大小）
    private static final float SOUL_INITIAL_SCALE = 1.0F;
    // 魂灵消散时的最终缩放倍数
    private static final float SOUL_FINAL_SCALE = 0.94F;
    // 最小透明度（模型颜色 alpha）
    private static final int MIN_ALPHA = 12;
    // 最大透明度（模型颜色 alpha）
    private static final int MAX_ALPHA = 255;

    // 攻击检测窗口（毫秒）：攻击后多久内检测目标死亡
    private static final long ATTACK_DETECTION_WINDOW;
    // 魂灵动画时长（毫秒）
    private static final long RENDER_DURATION;
    // 模型 alpha 峰值
    private static final float PEAK_ALPHA;
    // 满亮度光照值
    private static final int FULL_BRIGHT_LIGHT;

    /**
     * The listeners are registered once, here, and fire whether or not the module is enabled, so
     * each one checks isEnabled itself. The AFTER_TRANSLUCENT hook draws only when
     * isBasicTranslucency accepts the context, and the LAST hook only when
     * isAdvancedTranslucencyOnly does, so those two checks decide which pass draws the souls.
     */
    public AttackGhost() {
        super(decode(firstBytes()), Category.COMBAT);

        // The four numbers configure the float setting that renderSouls later reads as the rise
        // height, which is added to the world-space Y offset.
        soulHeight = new RangedFloatSetting(decode(new byte[]{9, -25, 91, 115, 125, 123, 119, -7, 121, 50, -70, -126, 48, 24, 81, 98, 58, 79, -2, -2, 72, 41, -56, -1, 76}), 5.0F, 2.0F, 15.0F, 0.1F);
        attackedTargets = new HashMap<>();
        renderEntries = new ArrayList<>();
        wasAttackPressed = false;

        addSetting(soulHeight);

        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
            if (isEnabled()) {
                if (RenderTranslucency.isBasicTranslucency(context)) {
                    renderSouls(context);
                }
            }
        });
        WorldRenderEvents.LAST.register(context -> {
            if (isEnabled()) {
                if (RenderTranslucency.isAdvancedTranslucencyOnly(context)) {
                    renderSouls(context);
                }
            }
        });
    }

    // === 生命周期 ===

    @Override
    public void onEnable() {
        // Resetting here keeps targets and souls from an earlier session from showing up. Setting
        // wasAttackPressed to false lets a key already held at enable time count as a press on the
        // first tick.
        attackedTargets.clear();
        renderEntries.clear();
        wasAttackPressed = false;
    }

    @Override
    public void onDisable() {
        attackedTargets.clear();
        renderEntries.clear();
        wasAttackPressed = false;
    }

    private void onClientTick(class_310 client) {
        // While inactive or without a world or player, state is cleared but the key state is still
        // tracked. A key held through that time is then not taken as a fresh press once ticking
        // resumes.
        if (!isEnabled() || client == null || client.field_1687 == null || client.field_1724 == null) {
            attackedTargets.clear();
            renderEntries.clear();
            wasAttackPressed = client != null && client.field_1690 != null && client.field_1690.field_1886.method_1434();
            return;
        }

        // 检测左键攻击按键状态（上升沿 = 刚按下）
        boolean attackPressed = client.field_1690.field_1886.method_1434();
        // Only the rising edge counts, so holding the key down records a target once rather than
        // on every tick.
        if (attackPressed && !wasAttackPressed) {
            // 按键刚按下，检测是否瞄准了某个实体
            if (client.field_1765 != null && client.field_1765.method_17783() == class_239.class_240.field_1331) {
                class_3966 entityHit = (class_3966) (Object) client.field_1765;
                class_1297 entity = entityHit.method_17782();
                // 只记录生物实体
                if (entity instanceof class_1309) {
                    class_1309 target = (class_1309) entity;
                    // 不记录自己
                    if (target != client.field_1724) {
                        // Records are keyed by entity id. Attacking the same target again replaces
                        // its record and restarts its detection window.
                        attackedTargets.put(target.method_5628(), new AttackedTarget(target, System.currentTimeMillis()));
                    }
                }
            }
        }
        // This must be stored after the edge test so that the next tick compares against this
        // tick's state.
        wasAttackPressed = attackPressed;

        // 遍历已记录的目标，检查死亡状态
        updateAttackedTargets();
        // 移除已过期的动画
        removeExpiredEntries();
    }

    /**
     * Each record gets ATTACK_DETECTION_WINDOW (1500 ms). For example, a target attacked at t=0
     * and still alive at t=1501 is dropped without a soul, while one found dead at t=1200 gets an
     * entry starting at 1200.
     */
    private void updateAttackedTargets() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<Integer, AttackedTarget>> it = attackedTargets.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, AttackedTarget> entry = it.next();
            AttackedTarget attacked = entry.getValue();

            // 攻击时间超过检测窗口，移除
            if (now - attacked.attackTime() > ATTACK_DETECTION_WINDOW) {
                it.remove();
                continue;
            }

            class_1309 target = attacked.target();
            if (target == null) {
                it.remove();
                continue;
            }

            // 检查目标是否死亡：不再存活 或 isDead() 返回 true 或 生命值 <= 0
            boolean isDead = !target.method_5805() || target.method_29504() || target.method_6032() <= 0.0F;
            // 检查目标是否已被移除（因被击杀或已不存活）
            boolean bodyRemoved = target.method_31481() && (target.method_35049() == class_1297.class_5529.field_26998 || !target.method_5805());

            // Either condition is enough. The record is removed right after the entry is made, so
            // one record yields at most one soul.
            if (isDead || bodyRemoved) {
                // 目标死亡，创建渲染条目
                addRenderEntry(target, now);
                it.remove();
            }
        }
    }

    /**
     * Rotations and position are copied at the moment death is detected, so later movement of the
     * entity object does not move the soul. The entity reference itself is still what the
     * dispatcher renders.
     */
    private void addRenderEntry(class_1309 entity, long startTime) {
        class_243 pos = entity.method_19538();
        float originalYaw = entity.method_36454();
        float originalBodyYaw = entity.method_43078();
        float originalHeadYaw = entity.method_5791();
        float originalPitch = entity.method_36455();

        // 移除同一实体之前的渲染条目（只显示最新的魂灵）
        renderEntries.removeIf(e -> e.entityId() == entity.method_5628());
        // startTime is the detection time passed in, and progress and expiry are measured from it.
        renderEntries.add(new RenderEntry(entity.method_5628(), entity, pos, originalYaw, originalBodyYaw, originalHeadYaw, originalPitch, startTime));
    }

    /**
     * Entries expire 1600 ms after they start, even on frames when nothing is rendered.
     */
    private void removeExpiredEntries() {
        long now = System.currentTimeMillis();
        renderEntries.removeIf(e -> e.isExpired(now));
    }

    // === 渲染 ===

    private void renderSouls(WorldRenderContext context) {
        if (mc.field_1724 == null || mc.field_1687 == null || context.matrixStack() == null) return;

        // The frame is skipped when warmupProgress is at or below 0.01 or there is nothing to
        // draw.
        float warmupProgress = getWarmupProgress();
        if (warmupProgress <= 0.01F || renderEntries.isEmpty()) return;

        class_243 camPos = context.camera().method_19326();
        class_898 dispatcher = mc.method_1561();
        // 获取实体渲染用的 VertexConsumerProvider
        class_4597.class_4598 vertexConsumers = mc.method_22940().method_23000();

        // tickDelta is passed on to the dispatcher for interpolated entity rendering.
        float tickDelta = context.tickCounter().method_60637(true);
        long now = System.currentTimeMillis();

        // Blending and depth state set here are restored after the loop. Depth writes stay off so
        // that overlapping translucent souls do not hide one another.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // 启用深度测试但关闭深度写入
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(false);

        // 遍历所有生命周期内的渲染条目
        Iterator<RenderEntry> it = renderEntries.iterator();
        while (it.hasNext()) {
            RenderEntry render = it.next();
            class_1309 ghostEntity = render.entity();
            if (ghostEntity == null) {
                it.remove();
                continue;
            }

            // 生命周期进度 0~1
            float lifeProgress = render.progress(now);
            if (lifeProgress >= 1.0F) {
                it.remove();
                continue;
            }

            // 渐显/渐隐透明度比例（前 14% 渐显，后 38% 渐隐）
            float fadeIn = class_3532.method_15363(lifeProgress / 0.14F, 0.0F, 1.0F);
            float fadeOut = class_3532.method_15363((1.0F - lifeProgress) / 0.38F, 0.0F, 1.0F);

            // 魂灵动态透明度（渐显/渐隐）乘以 warmup progress
            float soulDynamicAlpha = fadeIn * fadeOut * warmupProgress;
            // Nearly invisible souls are skipped, but they stay in the list.
            if (soulDynamicAlpha <= 0.01F) continue;

            // 上浮高度（从实体位置上浮到 soulHeight 高度）
            float yOffset = class_3532.method_16439(lifeProgress, 0.0F, (float) soulHeight.getValue());
            // 缩放倍数（从初始逐渐变为最终）
            float scale = class_3532.method_16439(lifeProgress, SOUL_INITIAL_SCALE, SOUL_FINAL_SCALE);

            // 模型 alpha：峰值乘以动态透明度
            int modelColor = class_3532.method_15340(Math.round(PEAK_ALPHA * soulDynamicAlpha), MIN_ALPHA, MAX_ALPHA);

            // With soulDynamicAlpha 0.5, the alpha is round(150 × 0.5) = 75. The clamp keeps it
            // between 12 and 255, so even a faint soul is drawn with alpha 12.
            class_4587 stack = context.matrixStack();
            // Every push is matched by the pop in finally, including when rendering throws.
            stack.method_22903();
            try {
                // 移动到实体位置 + 上浮偏移（相对摄像机）
                class_243 pos = render.position();
                double dx = pos.field_1352 - camPos.field_1352;
                double dy = pos.field_1351 - camPos.field_1351 + yOffset;
                double dz = pos.field_1350 - camPos.field_1350;
                // Offsets are made relative to the camera because the dispatcher is called with a
                // zero position.
                stack.method_22904(dx, dy, dz);

                // 应用缩放
                stack.method_22905(scale, scale, scale);

                // 史莱姆实体（class_1621）尺寸大于 1 时按尺寸反向缩小
                if (ghostEntity instanceof class_1621) {
                    class_1621 slimeEntity = (class_1621) ghostEntity;
                    float slimeSize = slimeEntity.method_7152();
                    if (slimeSize > 1.0F) {
                        // For example, size 4 scales the model by 0.25 on top of the fade scale.
                        stack.method_22905(1.0F / slimeSize, 1.0F / slimeSize, 1.0F / slimeSize);
                    }
                }

                // 设置半透明模型渲染状态，然后通过 dispatcher 渲染
                RenderStateStack.pushState(modelColor, true, render.bodyYaw(), render.headYaw(), render.pitch(), render.headYaw());
                dispatcher.method_62424(ghostEntity, 0.0D, 0.0D, 0.0D, tickDelta, stack, vertexConsumers, FULL_BRIGHT_LIGHT);
                RenderStateStack.pop();
            } catch (Throwable t) {
                RenderStateStack.pop();
                it.remove();
            } finally {
                stack.method_22909();
            }
        }

        // Buffered vertices are flushed while depth writes are still off, and only then is the
        // depth and blend state restored.
        vertexConsumers.method_22993();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    /**
     * Raw bytes passed through decode to give the module name for the superclass constructor.
     */
    private static byte[] firstBytes() {
        return new byte[]{-112, 59, -14, -75, -75, -39, -36, -99, 121, 31, 95, 26, -86, -83, -14};
    }

    // 解码字符串：前 4 字节为种子，其余为数据
    private static String decode(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] input = encoded;
        // The first four bytes are the seed and the rest is the payload. An input of four bytes or
        // fewer yields an empty string.
        int payloadLength = input.length - 4;
        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The seed is read big-endian from the first four bytes.
        int seed = ((input[0] & 0xff) << 24)
                | ((input[1] & 0xff) << 16)
                | ((input[2] & 0xff) << 8)
                | (input[3] & 0xff);
        // The starting state mixes two constants with the seed and payload length. A zero state is
        // replaced because the shift-xor steps would keep it at zero forever.
        int state = 0x6d1c950 ^ seed ^ payloadLength ^ 0x6d2b79f5;
        if (state == 0) {
            state = 0x13579bdf;
        }
        byte[] output = new byte[payloadLength];
        for (int i = 0; i < payloadLength; i++) {
            // Each byte advances the state by a 13/17/5 shift-xor step. The payload byte is XORed
            // with the low byte of the state, index × 0x25, length × 0x13, and a seed byte chosen
            // by (i & 3) × 8, which cycles through the seed from its lowest byte. The byte cast
            // keeps only the low 8 bits.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 0x6d2b79f5;
            }
            output[i] = (byte) ((input[i + 4] & 0xff) ^ state ^ (i * 0x25) ^ (payloadLength * 0x13) ^ (seed >>> ((i & 3) << 3)));
        }
        // The result is read as UTF-8.
        return new String(output, StandardCharsets.UTF_8);
    }

    // === 内部数据类 ===

    /**
     * 记录攻击时的目标信息
     */
    @Environment(EnvType.CLIENT)
    private record AttackedTarget(class_1309 target, long attackTime) {
    }

    /**
     * 渲染条目，存储生命周期内的动画数据
     */
    @Environment(EnvType.CLIENT)
    private record RenderEntry(int entityId, class_1309 entity, class_243 position, float yaw, float bodyYaw, float headYaw, float pitch, long startTime) {
        /**
         * Elapsed time is divided by RENDER_DURATION and clamped to 0..1. For example, 800 ms
         * gives 0.5.
         */
        private float progress(long now) {
            return class_3532.method_15363((float) (now - startTime) / (float) RENDER_DURATION, 0.0F, 1.0F);
        }

        /**
         * The >= here matches renderSouls removing entries whose progress reaches 1.0.
         */
        private boolean isExpired(long now) {
            return now - startTime >= RENDER_DURATION;
        }
    }

    // === 静态字段初始化 ===
    static {
        // Window 1500 ms, animation 1600 ms, peak alpha 150, and a packed light value passed to
        // every dispatcher call.
        ATTACK_DETECTION_WINDOW = 1500L;
        RENDER_DURATION = 1600L;
        PEAK_ALPHA = 150.0F;
        FULL_BRIGHT_LIGHT = 0xF000F0;
    }
}
