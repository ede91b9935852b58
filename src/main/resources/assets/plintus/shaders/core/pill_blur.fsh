#version 150

in vec4 vertexColor;
in vec2 localPos;

uniform sampler2D Sampler0;
uniform vec2 Size;
uniform float BlurRadius;

out vec4 fragColor;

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

void main() {
    vec2 halfSize = Size * 0.5;
    float radius = min(halfSize.x, halfSize.y);
    vec2 q = abs(localPos - halfSize) - halfSize + radius;
    float dist = length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - radius;
    float alpha = 1.0 - smoothstep(-1.0, 0.0, dist);
    vec4 color = blurred(Sampler0, BlurRadius) * vertexColor;
    fragColor = vec4(color.rgb, vertexColor.a * alpha);
}
