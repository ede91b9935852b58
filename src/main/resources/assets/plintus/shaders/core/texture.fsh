#version 150

in vec4 vertexColor;
in vec2 texCoord;
in vec2 localPos;

uniform sampler2D Sampler0;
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

void main() {
    float dist = roundedBox(localPos - Size * 0.5, Size * 0.5, Radius);
    float alpha = 1.0 - smoothstep(-Smoothness, 0.0, dist);
    vec4 color = texture(Sampler0, texCoord) * vertexColor;
    fragColor = vec4(color.rgb, color.a * alpha);
}
