/*
 * Holds a parsed font description in the shape of its JSON source. Gson fills the private fields
 * reflectively by matching field names to keys, since there are no constructors or setters, and
 * the nested classes mirror the nested objects and arrays. Nothing checks ranges or
 * cross-references, and keys absent from the JSON leave lists and objects null and numbers zero,
 * so callers must handle those defaults.
 */
package u627.u62cu62fu64au62f;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class FontModel {
    private List<String> pages;
    private List<Char> chars;
    private Info info;
    private Common common;
    private DistanceField distanceField;
    private List<Kerning> kernings;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes what every
     * other holder of this model sees; every list accessor here behaves the same way.
     */
    public List<String> pages() {
        return pages;
    }

    public List<Char> chars() {
        return chars;
    }

    public Info info() {
        return info;
    }

    public Common common() {
        return common;
    }

    public DistanceField distanceField() {
        return distanceField;
    }

    public List<Kerning> kernings() {
        return kernings;
    }

    /**
     * Nested classes compile to separate class files, so each one carries its own client-only
     * annotation.
     */
    @Environment(EnvType.CLIENT)
    public static final class Char {
        private int id;
        private int index;
        /**
         * The JSON key is char, a reserved word that cannot name a Java field, so the annotation
         * binds that key to character instead.
         */
        @SerializedName("char")
        private String character;
        private int width;
        private int height;
        private int xoffset;
        private int yoffset;
        private int xadvance;
        private int chnl;
        private int x;
        private int y;
        private int page;

        public int id() {
            return id;
        }

        public int index() {
            return index;
        }

        public String character() {
            return character;
        }

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }

        public int xoffset() {
            return xoffset;
        }

        public int yoffset() {
            return yoffset;
        }

        public int xadvance() {
            return xadvance;
        }

        public int chnl() {
            return chnl;
        }

        public int x() {
            return x;
        }

        public int y() {
            return y;
        }

        public int page() {
            return page;
        }
    }

    /**
     * Flags such as bold, italic, smooth and aa are read as plain ints, so the JSON must hold
     * numbers in those keys rather than booleans.
     */
    @Environment(EnvType.CLIENT)
    public static final class Info {
        private String face;
        private int size;
        private int bold;
        private int italic;
        private List<String> charset;
        private int unicode;
        private int stretchH;
        private int smooth;
        private int aa;
        /**
         * Padding and spacing arrive as JSON arrays of any length. No count is enforced, so code
         * that reads fixed positions must check for null and check size() first.
         */
        private List<Integer> padding;
        private List<Integer> spacing;

        public String face() {
            return face;
        }

        public int size() {
            return size;
        }

        public int bold() {
            return bold;
        }

        public int italic() {
            return italic;
        }

        public List<String> charset() {
            return charset;
        }

        public int unicode() {
            return unicode;
        }

        public int stretchH() {
            return stretchH;
        }

        public int smooth() {
            return smooth;
        }

        public int aa() {
            return aa;
        }

        public List<Integer> padding() {
            return padding;
        }

        public List<Integer> spacing() {
            return spacing;
        }
    }

    @Environment(EnvType.CLIENT)
    public static final class Common {
        private int lineHeight;
        private int base;
        private int scaleW;
        private int scaleH;
        private int pages;
        private int packed;
        private int alphaChnl;
        private int redChnl;
        private int greenChnl;
        private int blueChnl;

        public int lineHeight() {
            return lineHeight;
        }

        public int base() {
            return base;
        }

        public int scaleW() {
            return scaleW;
        }

        public int scaleH() {
            return scaleH;
        }

        public int pages() {
            return pages;
        }

        public int packed() {
            return packed;
        }

        public int alphaChnl() {
            return alphaChnl;
        }

        public int redChnl() {
            return redChnl;
        }

        public int greenChnl() {
            return greenChnl;
        }

        public int blueChnl() {
            return blueChnl;
        }
    }

    /**
     * fieldType keeps the raw string from the JSON rather than an enum, so any value parses and
     * the consumer must reject types it does not know.
     */
    @Environment(EnvType.CLIENT)
    public static final class DistanceField {
        private String fieldType;
        private int distanceRange;

        public String fieldType() {
            return fieldType;
        }

        public int distanceRange() {
            return distanceRange;
        }
    }

    /**
     * first and second are stored as plain ints with no check against Char.id, and a repeated pair
     * stays as separate list entries.
     */
    @Environment(EnvType.CLIENT)
    public static final class Kerning {
        private int first;
        private int second;
        private int amount;

        public int first() {
            return first;
        }

        public int second() {
            return second;
        }

        public int amount() {
            return amount;
        }
    }
}
