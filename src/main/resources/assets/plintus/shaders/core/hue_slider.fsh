#version 150

in vec4 vertexColor;
in vec2 localPos;

uniform vec2 Size;
uniform vec4 Radius;
uniform float Smoothness;

out vec4 fragColor;

float roundedBox(vec2 p, vec2 halfSize, vec4 r) {
    r.xy = p.x > 0.0 ? r.wz : r.xy;
    float radius = p.y > 0.0 ? r.y : r.x;
    vec2 q = abs(p) - halfSize + radius;
    return min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - radius;
}

// The hue runs from red at the left edge round the colour wheel to red at the right edge.
vec3 hueToRgb(float hue) {
    vec3 k = mod(vec3(5.0, 3.0, 1.0) + hue * 6.0, 6.0);
    return 1.0 - clamp(min(k, 4.0 - k), 0.0, 1.0);
}

void main() {
    float dist = roundedBox(localPos - Size * 0.5, Size * 0.5, Radius);
    float alpha = 1.0 - smoothstep(-Smoothness, 0.0, dist);
    fragColor = vec4(hueToRgb(localPos.x / max(Size.x, 1.0)), vertexColor.a * alpha);
}
