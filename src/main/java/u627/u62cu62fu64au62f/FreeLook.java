package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

import org.lwjgl.glfw.GLFW;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class FreeLook extends Module {
	public final KeybindSetting keybind;
	public final ModeSetting mode;

	private boolean active = false;
	private float cameraYaw = 0.0F;
	private float cameraPitch = 0.0F;
	private class_5498 savedPerspective = class_5498.field_26664;
	private boolean wasPressed = false;

	public FreeLook() {
		super(decodeString(nameBytes()), Category.UTILITIES);

		keybind = new KeybindSetting(decodeString(new byte[] { -111, -68, 104, 2, -128, 2, 99, 101, 47, -127, 125, -78,
				114, -67, 65, -16, -73, 85 }), 342);
		mode = new ModeSetting(
				decodeString(new byte[] { -115, 100, -35, -78, 103, 32, 107, -85, -89, -84, -66, -110, -2, 68 }),
				decodeString(new byte[] { 37, -1, -46, -14, 90, 103, 45, -123 }),
				new String[] { decodeString(new byte[] { -6, -84, -96, 125, 27, 42, -80, -111 }),
						decodeString(new byte[] { -25, -114, -42, -104, -60, 15, -68, -101, -91, 51 }) });

		addSetting(keybind);
		addSetting(mode);
	}

	private static byte[] nameBytes() {
		return new byte[] { 127, -111, -120, -19, -88, 80, -117, -49, -71, -96, 104, -82, -64 };
	}

	@Override
	public void onTick() {
		// Without a player or world, or while a screen is open, active free look is undone and the
		// key counts as held, so a key still held afterwards is not read as a fresh press.
		if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) {
			if (active)
				restorePerspective();
			wasPressed = true;
			return;
		}

		int keyCode = keybind.getValue();
		// A negative code means no binding and gets the same reset.
		if (keyCode < 0) {
			if (active)
				restorePerspective();
			wasPressed = false;
			return;
		}

		long window = mc.method_22683().method_4490();
		boolean isPressed;

		// Codes below 10 are treated as mouse buttons, the rest as keyboard keys
		if (keyCode < 10) {
			isPressed = GLFW.glfwGetMouseButton(window, keyCode) == 1;
		} else {
			isPressed = class_3675.method_15987(window, keyCode);
		}

		String currentMode = mode.getValue();

		// Entered only on the tick the key goes from released to pressed.
		if (isPressed && !wasPressed) {
			if (active) {
				restorePerspective();
			} else {
				savedPerspective = mc.field_1690.method_31044();
				cameraYaw = mc.field_1724.method_36454();
				cameraPitch = mc.field_1724.method_36455();
				mc.field_1690.method_31043(class_5498.field_26665);
				active = true;
			}
			if (currentMode.equals(decodeString(new byte[] { (-99 & 0 | -1) == -1 ? 0 : 0 }))) {
			}
		}

		wasPressed = isPressed;
	}

	@Override
	public void onDisable() {
		if (active)
			restorePerspective();
	}

	/** Puts back the perspective that was in use when free look started. */
	private void restorePerspective() {
		mc.field_1690.method_31043(savedPerspective);
		active = false;
	}

	/** Turns the free-look camera by the mouse movement that EntityMixin keeps from the player. */
	public void updateCamera(double cursorDeltaX, double cursorDeltaY) {
		cameraYaw += (float) cursorDeltaX * 0.15F;
		cameraPitch = class_3532.method_15363(cameraPitch + (float) cursorDeltaY * 0.15F, -90.0F, 90.0F);
	}

	public boolean isActive() {
		return active;
	}

	public float getCameraYaw() {
		return cameraYaw;
	}

	public float getCameraPitch() {
		return cameraPitch;
	}

	// Placeholder: this file's own decoder is missing and is not rebuilt, so its names stay encoded (as hex).
	private static String decodeString(byte[] data) {
		return java.util.HexFormat.of().formatHex(data);
	}
}
