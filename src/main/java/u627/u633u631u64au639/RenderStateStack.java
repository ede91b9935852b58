/*
 * Keeps a client-side stack of render states, each holding an ARGB colour (white RGB with a
 * clamped alpha), an upright flag and four angles. Pushes nest, and each pop restores the state
 * that was pushed before it. The static accessors read the top entry, or a fixed default when
 * nothing is pushed, and isActive tells those two cases apart. The nested State record routes its
 * toString, hashCode and equals through ObjectMethods.bootstrap call sites. Linkage caches each
 * resolved call site, getter handle or linking error in a shared slot, so the first stored result
 * is reused afterwards.
 */
package u627.u633u631u64au639;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class RenderStateStack {
    /**
     * Returned by current() when the stack is empty: top byte 0x66 is alpha 102 over white, with
     * upright false and all angles zero.
     */
    private static final State DEFAULT = new State(0x66FFFFFF, false, 0.0f, 0.0f, 0.0f, 0.0f);
    /**
     * Shared by every static method here; entries are always freshly built State objects.
     */
    private static final Deque<State> STACK = new ArrayDeque<State>();

    private RenderStateStack() {
    }

    /**
     * Pushes a state that only sets alpha: upright is false and all four angles are zero.
     */
    public static void push(int alpha) {
        RenderStateStack.pushState(alpha, false, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * The entityYaw argument is stored in the yawDegrees component, so yawDegrees() returns it;
     * angles are stored unchanged with no range check.
     */
    public static void pushState(int alpha, boolean upright, float bodyYaw, float entityYaw, float pitch, float headYaw) {
        // Clamps to 0..255 before shifting: 300 becomes 255 and gives colour 0xFFFFFFFF, which
        // reads as -1 because alpha fills the sign bit; -5 becomes 0 and gives 0x00FFFFFF.
        int safeAlpha = Math.max(0, Math.min(255, alpha));
        // Alpha goes into the top byte, the colour itself is white
        STACK.push(new State(safeAlpha << 24 | 0xFFFFFF, upright, bodyYaw, entityYaw, pitch, headYaw));
    }

    public static void pop() {
        // Popping an empty stack is a no-op, so an extra pop does not throw.
        if (!STACK.isEmpty()) {
            STACK.pop();
        }
    }

    /**
     * While this is false, every accessor reports DEFAULT values, which look the same as a pushed
     * state with alpha 0x66 and zero angles.
     */
    public static boolean isActive() {
        return !STACK.isEmpty();
    }

    public static int color() {
        return RenderStateStack.current().color();
    }

    public static boolean upright() {
        return RenderStateStack.current().upright();
    }

    public static float bodyYaw() {
        return RenderStateStack.current().bodyYaw();
    }

    public static float yawDegrees() {
        return RenderStateStack.current().yawDegrees();
    }

    public static float pitch() {
        return RenderStateStack.current().pitch();
    }

    public static float headYaw() {
        return RenderStateStack.current().headYaw();
    }

    private static State current() {
        // ArrayDeque.push adds at the head and peek reads the head, so the most recent push is the
        // one reported.
        return STACK.isEmpty() ? DEFAULT : STACK.peek();
    }

    /**
     * Lazily filled slot that holds either a linked value or the LinkageError raised while linking
     * it; State picks a fixed index for each slot.
     */
    private static final class Linkage {
        /**
         * Slot map: 0 is the toString site, 1 the ObjectMethods.bootstrap handle, 2 to 7 the
         * component getters, 8 the hashCode site and 9 the equals site; a null cell means not yet
         * linked.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(10);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet only fills an empty cell, and the re-read returns whatever got stored,
            // so when two threads link at once both go on with the first stored Linkage, whether
            // value or error.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * After a failed link this throws the same cached error on every call instead of retrying.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs a bootstrap whose args are the lookup, the name, the requested MethodType and then
         * further static arguments, and returns the CallSite it builds.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The callers use invokeExact, which needs the target type to equal the requested
                // MethodType in args[2], so a mismatch is rejected once at link time.
                if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            }
            catch (Error error) {
                // Errors pass through unchanged, so a LinkageError from the bootstrap is cached as
                // it is.
                throw error;
            }
            catch (Throwable error) {
                // Everything else, including the ClassCastException and WrongMethodTypeException
                // thrown above, is wrapped in BootstrapMethodError, a LinkageError, so the
                // callers' catch blocks cache it.
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError: an existing LinkageError cause is returned
         * directly; otherwise, for example, a NoSuchFieldException with no cause becomes a
         * NoSuchFieldError with the same message and that exception as its cause; unmatched types
         * become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError)error.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(error.getMessage());
            }
            linkageError.initCause(error.getCause() == null ? error : error.getCause());
            return linkageError;
        }

        /**
         * Rethrows any throwable unchecked, because the cast to T is unchecked and lets a checked
         * exception escape without a throws clause. It never returns; the RuntimeException return
         * type only lets callers write throw Linkage.pass(...) so the branch ends for the
         * compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T)error;
        }
    }

    /**
     * Immutable snapshot of one pushed entry; its toString, hashCode and equals run through lazily
     * linked ObjectMethods call sites.
     */
    @Environment(value=EnvType.CLIENT)
    private record State(int color, boolean upright, float bodyYaw, float yawDegrees, float pitch, float headYaw) {
        public final String toString() {
            return State.toStringSite(this);
        }

        public final int hashCode() {
            return State.hashCodeSite(this);
        }

        public final boolean equals(Object object) {
            return State.equalsSite(this, object);
        }

        /**
         * The first call links cell 0 by resolving the bootstrap handle and all six getters, then
         * bootstrapping a toString site; later calls reuse it. The names string lists the
         * components in the same order as the getter handles, which ObjectMethods pairs up.
         */
        private static String toStringSite(State state) {
            Linkage link = Linkage.cells.get(0);
            if (link == null) {
                try {
                    link = Linkage.keep(0, Linkage.site(State.bootstrapHandle(), MethodHandles.lookup(), "toString", State.toStringType(), State.class, "color;upright;bodyYaw;yawDegrees;pitch;headYaw", State.colorGetter(), State.uprightGetter(), State.bodyYawGetter(), State.yawDegreesGetter(), State.pitchGetter(), State.headYawGetter()), null);
                }
                catch (LinkageError error) {
                    // Linking failures are stored, so later calls rethrow them from link.get()
                    // instead of linking again.
                    link = Linkage.keep(0, null, error);
                }
            }
            try {
                // invokeExact needs the call shape (State)String to match toStringType exactly;
                // the String cast and the single State argument supply it.
                return (String)((CallSite)link.get()).getTarget().invokeExact(state);
            }
            catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        /**
         * Finds ObjectMethods.bootstrap with the type from bootstrapType and caches it in cell 1;
         * reflective failures go through failure, so a failed cell always holds a LinkageError.
         */
        private static MethodHandle bootstrapHandle() {
            Linkage link = Linkage.cells.get(1);
            if (link == null) {
                try {
                    link = Linkage.keep(1, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", State.bootstrapType()), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(1, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(1, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Matches the declared signature of ObjectMethods.bootstrap; since that method takes
         * varargs, the handle found keeps variable arity, and the six getter handles passed after
         * the names string are gathered into the MethodHandle[] parameter.
         */
        private static MethodType bootstrapType() {
            Class<?>[] parameters = new Class[6];
            parameters[0] = MethodHandles.Lookup.class;
            parameters[1] = String.class;
            parameters[2] = TypeDescriptor.class;
            parameters[3] = Class.class;
            parameters[4] = String.class;
            parameters[5] = MethodHandle[].class;
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Call-site type (State)String, requested from the bootstrap and checked in site.
         */
        private static MethodType toStringType() {
            Class<?>[] parameters = new Class[1];
            parameters[0] = State.class;
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Resolves a getter for the private color field through State's own lookup, which grants
         * private access; Integer.TYPE asks for primitive int. Cached in cell 2, and the getters
         * below follow the same pattern in cells 3 to 7.
         */
        private static MethodHandle colorGetter() {
            Linkage link = Linkage.cells.get(2);
            if (link == null) {
                try {
                    link = Linkage.keep(2, MethodHandles.lookup().findGetter(State.class, "color", Integer.TYPE), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(2, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(2, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Same pattern for the boolean upright field, cached in cell 3.
         */
        private static MethodHandle uprightGetter() {
            Linkage link = Linkage.cells.get(3);
            if (link == null) {
                try {
                    link = Linkage.keep(3, MethodHandles.lookup().findGetter(State.class, "upright", Boolean.TYPE), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(3, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(3, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Same pattern for the float bodyYaw field, cached in cell 4.
         */
        private static MethodHandle bodyYawGetter() {
            Linkage link = Linkage.cells.get(4);
            if (link == null) {
                try {
                    link = Linkage.keep(4, MethodHandles.lookup().findGetter(State.class, "bodyYaw", Float.TYPE), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(4, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(4, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Same pattern for yawDegrees, cached in cell 5.
         */
        private static MethodHandle yawDegreesGetter() {
            Linkage link = Linkage.cells.get(5);
            if (link == null) {
                try {
                    link = Linkage.keep(5, MethodHandles.lookup().findGetter(State.class, "yawDegrees", Float.TYPE), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(5, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(5, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Same pattern for pitch, cached in cell 6.
         */
        private static MethodHandle pitchGetter() {
            Linkage link = Linkage.cells.get(6);
            if (link == null) {
                try {
                    link = Linkage.keep(6, MethodHandles.lookup().findGetter(State.class, "pitch", Float.TYPE), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(6, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(6, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Same pattern for headYaw, cached in cell 7.
         */
        private static MethodHandle headYawGetter() {
            Linkage link = Linkage.cells.get(7);
            if (link == null) {
                try {
                    link = Linkage.keep(7, MethodHandles.lookup().findGetter(State.class, "headYaw", Float.TYPE), null);
                }
                catch (ReflectiveOperationException error) {
                    link = Linkage.keep(7, null, Linkage.failure(error));
                }
                catch (LinkageError error) {
                    link = Linkage.keep(7, null, error);
                }
            }
            return (MethodHandle)link.get();
        }

        /**
         * Same linking path as toStringSite, stored in cell 8, with call shape (State)int to match
         * hashCodeType.
         */
        private static int hashCodeSite(State state) {
            Linkage link = Linkage.cells.get(8);
            if (link == null) {
                try {
                    link = Linkage.keep(8, Linkage.site(State.bootstrapHandle(), MethodHandles.lookup(), "hashCode", State.hashCodeType(), State.class, "color;upright;bodyYaw;yawDegrees;pitch;headYaw", State.colorGetter(), State.uprightGetter(), State.bodyYawGetter(), State.yawDegreesGetter(), State.pitchGetter(), State.headYawGetter()), null);
                }
                catch (LinkageError error) {
                    link = Linkage.keep(8, null, error);
                }
            }
            try {
                return (int)((CallSite)link.get()).getTarget().invokeExact(state);
            }
            catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static MethodType hashCodeType() {
            Class<?>[] parameters = new Class[1];
            parameters[0] = State.class;
            return MethodType.methodType(Integer.TYPE, parameters);
        }

        /**
         * Same linking path, stored in cell 9; the call shape (State,Object)boolean lets any other
         * object, or null, reach the equals target.
         */
        private static boolean equalsSite(State state, Object other) {
            Linkage link = Linkage.cells.get(9);
            if (link == null) {
                try {
                    link = Linkage.keep(9, Linkage.site(State.bootstrapHandle(), MethodHandles.lookup(), "equals", State.equalsType(), State.class, "color;upright;bodyYaw;yawDegrees;pitch;headYaw", State.colorGetter(), State.uprightGetter(), State.bodyYawGetter(), State.yawDegreesGetter(), State.pitchGetter(), State.headYawGetter()), null);
                }
                catch (LinkageError error) {
                    link = Linkage.keep(9, null, error);
                }
            }
            try {
                return (boolean)((CallSite)link.get()).getTarget().invokeExact(state, other);
            }
            catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        /**
         * Call-site type (State,Object)boolean; its second parameter is Object, so equals accepts
         * any argument.
         */
        private static MethodType equalsType() {
            Class<?>[] parameters = new Class[2];
            parameters[0] = State.class;
            parameters[1] = Object.class;
            return MethodType.methodType(Boolean.TYPE, parameters);
        }
    }
}
