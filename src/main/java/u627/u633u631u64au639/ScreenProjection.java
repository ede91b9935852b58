/*
 * Projects world positions and boxes to screen pixels with a pinhole camera model built from the
 * client's camera position, the conjugate of its rotation, the window size and a focal length
 * derived from the field-of-view option. projectBox and toScreen each rebuild this ProjectedCamera
 * snapshot on every call, so results follow the current camera and window. projectBox runs eight
 * box corners through projectPoint and keeps the bounds of those in front of the camera, while
 * getEntityScreenBounds does the same through getBoxCorners and toScreen but returns a Vector4d.
 * isBoxOnScreen and the fallback in isInViewAngle reduce to projectBox returning non-null, and
 * distanceToGround steps down through the blocks below the player.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4d;

@Environment(EnvType.CLIENT)
public final class ScreenProjection {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ScreenProjection() {}

    /**
     * Returns the screen rectangle around those of the box's eight corners that lie in front of
     * the camera, or null when client state is missing, the window has no area, the focal length
     * is unusable or no corner projects. Corners behind the camera are dropped, not clipped, so a
     * box straddling the camera plane is bounded by its front corners alone.
     */
    public static ScreenRect projectBox(class_310 client, class_238 box) {
        if (client == null || box == null || client.field_1773 == null || client.method_22683() == null) {
            return null;
        }

        class_4184 camera = client.field_1773.method_19418();
        class_1041 window = client.method_22683();
        if (camera == null || window.method_4486() <= 0 || window.method_4502() <= 0) {
            return null;
        }

        // The option value is floored at 1 degree so the tangent below stays positive; at 70
        // degrees and a 1080-pixel window the focal length is 1080 / (2 * tan 35°) ≈ 771 pixels.
        float fov = Math.max(1.0F, ((Number) client.field_1690.method_41808().method_41753()).floatValue());
        // Vertical focal length in pixels for the current field of view
        float focalLength = (float) (window.method_4502()
                / (2.0
                * Math.tan(Math.toRadians(fov)
                * 0.5)));
        // Rejects a NaN, infinite or non-positive focal length before it reaches the perspective
        // divide.
        if (!Float.isFinite(focalLength) || focalLength <= 0.0F) {
            return null;
        }

        // For a unit rotation the conjugate is the inverse, so transforming by it carries world
        // offsets into camera space.
        ProjectedCamera projection = new ProjectedCamera(
                camera.method_19326(),
                new Quaternionf(camera.method_23767()).conjugate(),
                window.method_4486(),
                window.method_4502(),
                focalLength
        );

        class_243[] corners = {
                new class_243(box.field_1323, box.field_1322, box.field_1321),
                new class_243(box.field_1323, box.field_1322, box.field_1324),
                new class_243(box.field_1323, box.field_1325, box.field_1321),
                new class_243(box.field_1323, box.field_1325, box.field_1324),
                new class_243(box.field_1320, box.field_1322, box.field_1321),
                new class_243(box.field_1320, box.field_1322, box.field_1324),
                new class_243(box.field_1320, box.field_1325, box.field_1321),
                new class_243(box.field_1320, box.field_1325, box.field_1324)
        };

        // Starting from the infinities lets the first projected corner set both bounds, and the
        // visible flag tells an all-rejected box apart from a real rectangle.
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;
        boolean visible = false;

        for (class_243 corner : corners) {
            ScreenPoint point = projectPoint(projection, corner);
            if (point == null) {
                continue;
            }

            visible = true;
            minX = Math.min(minX, point.x());
            minY = Math.min(minY, point.y());
            maxX = Math.max(maxX, point.x());
            maxY = Math.max(maxY, point.y());
        }

        if (!visible) {
            return null;
        }

        return new ScreenRect(minX, minY, maxX, maxY);
    }

    /**
     * Takes the box from method_5829().method_1014(tickDelta) and projects it against the client
     * from class_310.method_1551().
     */
    public static ScreenRect projectEntityBox(class_1297 entity, float tickDelta) {
        if (entity == null) {
            return null;
        }

        class_238 box = entity.method_5829().method_1014(tickDelta);
        return projectBox(class_310.method_1551(), box);
    }

    /**
     * Blends the entity's position with class_3532.method_16436 between
     * field_6014/field_6036/field_5969 and method_23317/method_23318/method_23321 by the current
     * tick delta, then projects the padded corners via toScreen. The result holds minX, minY,
     * maxX, maxY in x, y, z, w, or null when no corner qualifies.
     */
    public static Vector4d getEntityScreenBounds(class_1297 entity) {
        if (entity == null) {
            return null;
        }

        float tickDelta = class_310.method_1551().method_61966().method_60637(true);
        class_243 interpolated = new class_243(
                class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317()),
                class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318()),
                class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321())
        );
        Vector4d bounds = null;
        for (class_243 corner : getBoxCorners(entity, interpolated)) {
            class_243 screen = toScreen(corner);
            // toScreen stores depth in the third component; points at or beyond a depth of 1000000
            // are skipped along with failed projections.
            if (screen == null || screen.field_1350 <= 0.0
                    || screen.field_1350 >= 1000000.0)
            { continue; }
            if (bounds == null) {
                bounds = new Vector4d(screen.field_1352, screen.field_1351, screen.field_1352, screen.field_1351);
            } else {
                bounds.x = Math.min(bounds.x, screen.field_1352);
                bounds.y = Math.min(bounds.y, screen.field_1351);
                bounds.z = Math.max(bounds.z, screen.field_1352);
                bounds.w = Math.max(bounds.w, screen.field_1351);
            }
        }
        return bounds;
    }

    /**
     * Moves the entity box so its offset from method_23317/method_23318/method_23321 is kept
     * relative to pos, then pads it by 0.1 per side. For a box edge at 9.7 with the entity at 10
     * and pos at 10.5, the edge lands at 10.2 and is widened to 10.1. The corner order differs
     * from projectBox, which does not matter because callers only take minima and maxima.
     */
    public static class_243[] getBoxCorners(class_1297 entity, class_243 pos) {
        class_238 box = entity.method_5829();
        // Entity box moved to the given position and grown by a small margin on every side
        class_238 expanded = new class_238(
                box.field_1323 - entity.method_23317() + pos.field_1352 - 0.1F,
                box.field_1322 - entity.method_23318() + pos.field_1351 - 0.1F,
                box.field_1321 - entity.method_23321() + pos.field_1350 - 0.1F,
                box.field_1320 - entity.method_23317() + pos.field_1352 + 0.1F,
                box.field_1325 - entity.method_23318() + pos.field_1351 + 0.1F,
                box.field_1324 - entity.method_23321() + pos.field_1350 + 0.1F
        );
        return new class_243[]{
                new class_243(expanded.field_1323, expanded.field_1322, expanded.field_1321),
                new class_243(expanded.field_1323, expanded.field_1325, expanded.field_1321),
                new class_243(expanded.field_1320, expanded.field_1322, expanded.field_1321),
                new class_243(expanded.field_1320, expanded.field_1325, expanded.field_1321),
                new class_243(expanded.field_1323, expanded.field_1322, expanded.field_1324),
                new class_243(expanded.field_1323, expanded.field_1325, expanded.field_1324),
                new class_243(expanded.field_1320, expanded.field_1322, expanded.field_1324),
                new class_243(expanded.field_1320, expanded.field_1325, expanded.field_1324)
        };
    }

    /**
     * Projects one point with the same camera setup as projectBox and returns pixel x and y with
     * the depth along the view direction as the third component, or null on missing state or a
     * point near or behind the camera.
     */
    public static class_243 toScreen(class_243 pos) {
        class_310 client = class_310.method_1551();
        if (client == null || pos == null || client.field_1773 == null || client.method_22683() == null) {
            return null;
        }

        class_4184 camera = client.field_1773.method_19418();
        class_1041 window = client.method_22683();
        if (camera == null || window.method_4486() <= 0 || window.method_4502() <= 0) {
            return null;
        }

        float fov = Math.max(1.0F, ((Number) client.field_1690.method_41808().method_41753()).floatValue());
        float focalLength = (float) (window.method_4502()
                / (2.0
                * Math.tan(Math.toRadians(fov)
                * 0.5)));
        if (!Float.isFinite(focalLength) || focalLength <= 0.0F) {
            return null;
        }

        ProjectedCamera projection = new ProjectedCamera(
                camera.method_19326(),
                new Quaternionf(camera.method_23767()).conjugate(),
                window.method_4486(),
                window.method_4502(),
                focalLength
        );
        Vector3f local = projection.inverseRotation().transform(new Vector3f(
                (float) (pos.field_1352 - projection.cameraPos().field_1352),
                (float) (pos.field_1351 - projection.cameraPos().field_1351),
                (float) (pos.field_1350 - projection.cameraPos().field_1350)
        ));
        // The camera looks down negative local z, so depth is -z; the 0.05 cutoff keeps the divide
        // below away from zero.
        float depth = -local.z;
        if (depth <= 0.05F) {
            return null;
        }

        // Perspective divide about the screen centre; y is subtracted because screen y grows
        // downward. With width 1920, local x 1, depth 10 and focal length 771.2, screenX is 960 +
        // 77.12 = 1037.12.
        float screenX = projection.screenWidth() * 0.5F
                + local.x * projection.focalLength() / depth;
        float screenY = projection.screenHeight() * 0.5F
                - local.y * projection.focalLength() / depth;
        if (!Float.isFinite(screenX) || !Float.isFinite(screenY)) {
            return null;
        }

        return new class_243(screenX, screenY, depth);
    }

    /**
     * Steps y down from the player's height toward method_31607 in 0.1 steps and checks the block
     * (int)(start − y + 1) below method_24515, returning start − y at the first block whose
     * method_26215 is false. Truncation makes offsets 0 through 0.9 all check one block below, so
     * each block is tested about ten times in a row. Returns 256 when client state is missing or
     * nothing is found.
     */
    public static double distanceToGround() {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || client.field_1687 == null) {
            return 256.0;
        }

        for (double y = client.field_1724.method_23318(); y > client.field_1687.method_31607(); y -= 0.1) {
            class_2338 pos = client.field_1724.method_24515().method_10087((int) (client.field_1724.method_23318() - y + 1.0));
            if (!client.field_1687.method_8320(pos).method_26215()) {
                return client.field_1724.method_23318() - y;
            }
        }

        return 256.0;
    }

    /**
     * Compares the direction from the camera to pos with the camera's method_19330 and
     * method_19329 angles after wrapping with method_15393, accepting within 90 degrees of yaw and
     * 60 of pitch; otherwise falls back to projecting a box built from
     * class_2338.method_49638(pos).
     */
    public static boolean isInViewAngle(class_243 pos) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1773 == null || pos == null) {
            return false;
        }

        class_4184 camera = client.field_1773.method_19418();
        if (camera == null) {
            return false;
        }

        // The method_15349 results are converted to degrees; yaw has 90 subtracted, so an offset
        // of (0, 0, 1) gives 90 − 90 = 0, and pitch is negated, so a point as high as it is
        // horizontally far gives −45.
        class_243 relative = pos.method_1020(camera.method_19326());
        // 57.29577951308232 = 180 / PI (radians to degrees)
        float yaw = (float) (class_3532.method_15349(relative.field_1350, relative.field_1352)
                * 57.29577951308232) - 90.0F;
        float pitch = (float) -(class_3532.method_15349(
                relative.field_1351,
                Math.sqrt(relative.field_1352 * relative.field_1352 + relative.field_1350 * relative.field_1350)
        ) * 57.29577951308232);

        if (Math.abs(class_3532.method_15393(yaw - camera.method_19330())) < 90.0F
                && Math.abs(class_3532.method_15393(pitch - camera.method_19329())) < 60.0F)
        { return true; }

        return isBoxOnScreen(new class_238(class_2338.method_49638(pos)));
    }

    public static boolean isBoxOnScreen(class_238 box) {
        return projectBox(class_310.method_1551(), box) != null;
    }

    /**
     * Tests only the far edges against zero, so a rectangle wholly left of or above the screen
     * counts as off-screen while one past the right or bottom edge does not.
     */
    public static boolean isRectOffScreen(ScreenRect rect) {
        return rect == null
                || rect.maxX() <= 0.0F
                || rect.maxY() <= 0.0F;
    }

    /**
     * Counts the bounds as off-screen when null, or when an axis starts below zero and its far
     * edge is still under 1 pixel.
     */
    public static boolean isBoundsOffScreen(Vector4d bounds) {
        return bounds == null
                || (bounds.x < 0.0
                && bounds.z < 1.0)
                || (bounds.y < 0.0
                && bounds.w < 1.0);
    }

    /**
     * Returns the horizontal midpoint, and 0 for a null rectangle.
     */
    public static double centerX(ScreenRect rect) {
        return rect == null ? 0.0 : rect.minX() + (rect.maxX() - rect.minX()) * 0.5;
    }

    public static double centerX(Vector4d bounds) {
        return bounds == null ? 0.0 : bounds.x + (bounds.z - bounds.x) * 0.5;
    }

    /**
     * Same transform and divide as toScreen, but with a caller-supplied camera snapshot and no
     * depth in the result.
     */
    private static ScreenPoint projectPoint(ProjectedCamera projection, class_243 pos) {
        Vector3f local = projection.inverseRotation().transform(new Vector3f(
                (float) (pos.field_1352 - projection.cameraPos().field_1352),
                (float) (pos.field_1351 - projection.cameraPos().field_1351),
                (float) (pos.field_1350 - projection.cameraPos().field_1350)
        ));

        float depth = -local.z;
        if (depth <= 0.05F) {
            return null;
        }

        float screenX = projection.screenWidth() * 0.5F
                + local.x * projection.focalLength() / depth;
        float screenY = projection.screenHeight() * 0.5F
                - local.y * projection.focalLength() / depth;
        if (!Float.isFinite(screenX) || !Float.isFinite(screenY)) {
            return null;
        }

        return new ScreenPoint(screenX, screenY);
    }

    /**
     * Snapshot of the camera position, inverse rotation, window size and focal length, shared by
     * every corner of one projection.
     */
    @Environment(EnvType.CLIENT)
    record ProjectedCamera(class_243 cameraPos, Quaternionf inverseRotation, float screenWidth, float screenHeight, float focalLength) {
    }

    @Environment(EnvType.CLIENT)
    record ScreenRect(float minX, float minY, float maxX, float maxY) {
        public float width() {
            return maxX - minX;
        }

        public float height() {
            return maxY - minY;
        }

        /**
         * A rectangle counts as valid only when it spans at least one pixel in both directions.
         */
        public boolean valid() {
            return width() >= 1.0F
                    && height() >= 1.0F;
        }
    }

    @Environment(EnvType.CLIENT)
    record ScreenPoint(float x, float y) {
    }
}
