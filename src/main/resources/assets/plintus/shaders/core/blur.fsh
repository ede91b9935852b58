#version 150

in vec4 vertexColor;
in vec2 localPos;

uniform sampler2D Sampler0;
uniform vec2 Size;
uniform vec4 Radius;
uniform float Smoothness;
uniform float BlurRadius;

out vec4 fragColor;

float roundedBox(vec2 p, vec2 halfSize, vec4 r) {
    r.xy = p.x > 0.0 ? r.wz : r.xy;
    float radius = p.y > 0.0 ? r.y : r.x;
    vec2 q = abs(p) - halfSize + radius;
    return min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - radius;
}

vec4 blurred(sampler2D tex, float radius) {
    vec2 texel = 1.0 / vec2(textureSize(tex, 0));
    vec2 uv = gl_FragCoord.xy * texel;
    vec4 sum = vec4(0.0);
    float total = 0.0;
    for (int x = -4; x <= 4; x++) {
        for (int y = -4; y <= 4; y++) {
            vec2 offset = vec2(x, y) * radius / 4.0;
            float weight = exp(-dot(offset, offset) / max(radius * radius * 0.5, 0.0001));
            sum += texture(tex, uv + offset * texel) * weight;
            total += weight;
        }
    }
    return sum / total;
}

// Sampler0 holds a copy of the screen; the shape shows it blurred, tinted by the vertex colour.
void main() {
    float dist = roundedBox(localPos - Size * 0.5, Size * 0.5, Radius);
    float alpha = 1.0 - smoothstep(-Smoothness, 0.0, dist);
    vec4 color = blurred(Sampler0, BlurRadius) * vertexColor;
    fragColor = vec4(color.rgb, vertexColor.a * alpha);
}
