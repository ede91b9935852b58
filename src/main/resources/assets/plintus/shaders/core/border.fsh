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

// A one-pixel outline along the rounded edge.
void main() {
    float dist = roundedBox(localPos - Size * 0.5, Size * 0.5, Radius);
    float alpha = 1.0 - smoothstep(0.5, 0.5 + Smoothness, abs(dist + 0.5));
    fragColor = vec4(vertexColor.rgb, vertexColor.a * alpha);
}
