#version 150

in vec4 vertexColor;
in vec2 localPos;

uniform vec2 Size;

out vec4 fragColor;

void main() {
    float dist = length(localPos - Size * 0.5) - Size.x * 0.5;
    float alpha = 1.0 - smoothstep(-1.0, 0.0, dist);
    fragColor = vec4(vertexColor.rgb, vertexColor.a * alpha);
}
