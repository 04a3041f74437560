precision mediump float;
uniform sampler2D uTexture;
varying vec2 vTexCoords;
void main() {
  gl_FragColor = texture2D(uTexture, clamp(vTexCoords, 0.0, 1.0));
}
