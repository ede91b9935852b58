#version 150

in vec4 vertexColor;
in vec2 localPos;

uniform vec2 Size;

out vec4 fragColor;

// Rounded at both ends by half the shorter side; the colour comes from the vertices, so a quad
// with other colours on its right edge gives a gradient.
void main() {
    vec2 halfSize = Size * 0.5;
    float radius = min(halfSize.x, halfSize.y);
    vec2 q = abs(localPos - halfSize) - halfSize + radius;
    float dist = length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - radius;
    float alpha = 1.0 - smoothstep(-1.0, 0.0, dist);
    fragColor = vec4(vertexColor.rgb, vertexColor.a * alpha);
}
