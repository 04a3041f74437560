uniform mat4 uMVPMatrix;
uniform sampler2D uMask;
uniform vec2 uOffset;
attribute vec4 aPosition;
attribute vec2 aTexCoords;
varying vec2 vTexCoords;
void main() {
  float depth = texture2D(uMask, aTexCoords).r;
  vTexCoords = aTexCoords + uOffset * depth;
  gl_Position = uMVPMatrix * aPosition;
}
