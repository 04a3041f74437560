/*
 * Wraps GLES20 calls: compileShader builds one shader and checks its compile status, while
 * linkProgram attaches a vertex and a fragment shader to a new program and links it; both need a
 * current GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

/** Compiles and links GL shader programs. */
public final class GlShaderUtil {
    private GlShaderUtil() {
    }

    /** The compiled shader of the type (GL_VERTEX_SHADER, GL_FRAGMENT_SHADER), 0 when it fails. */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A status of 0 means the compile failed, so the shader is deleted and 0 is returned as
        // the failure value.
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static int linkProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        return program;
    }
}
