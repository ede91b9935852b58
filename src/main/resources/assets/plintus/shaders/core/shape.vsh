#version 150

// Flat 2D shapes: each quad is drawn top-left, bottom-left, bottom-right, top-right, so the
// vertex index gives the corner and, with Size, the position inside the shape in pixels.
in vec3 Position;
in vec4 Color;

uniform mat4 ModelViewMat;
uniform mat4 ProjMat;
uniform vec2 Size;

out vec4 vertexColor;
out vec2 localPos;

const vec2 CORNERS[4] = vec2[](vec2(0.0, 0.0), vec2(0.0, 1.0), vec2(1.0, 1.0), vec2(1.0, 0.0));

void main() {
    gl_Position = ProjMat * ModelViewMat * vec4(Position, 1.0);
    vertexColor = Color;
    localPos = CORNERS[gl_VertexID % 4] * Size;
}
