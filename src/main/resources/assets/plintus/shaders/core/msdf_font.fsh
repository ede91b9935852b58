#version 150

in vec4 vertexColor;
in vec2 texCoord;

uniform sampler2D Sampler0;
uniform float Range;
uniform float Thickness;
uniform float Smoothness;
uniform float OutlineThickness;
uniform vec4 OutlineColor;

out vec4 fragColor;

float median(float r, float g, float b) {
    return max(min(r, g), min(max(r, g), b));
}

// Multi-channel signed distance field text: Thickness 0.5 draws the glyph at its designed weight,
// more makes it bolder; the outline grows outwards from the glyph edge.
void main() {
    vec3 msd = texture(Sampler0, texCoord).rgb;
    vec2 unitRange = vec2(Range) / vec2(textureSize(Sampler0, 0));
    vec2 screenTexSize = vec2(1.0) / fwidth(texCoord);
    float pxRange = max(0.5 * dot(unitRange, screenTexSize), 1.0);
    float dist = pxRange * (median(msd.r, msd.g, msd.b) - 1.0 + Thickness);
    float soft = max(Smoothness, 0.0001);
    float fill = clamp(dist / soft + 0.5, 0.0, 1.0);
    float outline = OutlineThickness > 0.0 ? clamp((dist + OutlineThickness * pxRange) / soft + 0.5, 0.0, 1.0) : 0.0;
    vec4 color = mix(vec4(OutlineColor.rgb, OutlineColor.a * outline), vertexColor, fill);
    fragColor = vec4(color.rgb, max(vertexColor.a * fill, color.a));
}
