package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The control center's flashlight tile: a tap turns the torch of the first camera on or off; the
 * icon follows the torch (state 1 on, 0 off), also when another app switches it. The switch widget
 * and its settings screen use it too, without a panel.
 */
public final class DataToggleTemplate extends SwitchTemplate {
    public final ControlCenterPanel panel;
    public final CameraManager cameraManager;
    public SwitchViewImageView view;
    private boolean torchOn;
    private final CameraManager.TorchCallback torchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String cameraId, boolean enabled) {
            if (cameraId.equals(firstCamera())) {
                DataToggleTemplate.this.torchOn = enabled;
                updateState(enabled ? 1 : 0);
            }
        }
    };

    public DataToggleTemplate(ControlCenterPanel panel, Context context) {
        super(context);
        this.panel = panel;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.label = context.getString(R.string.switch_flashlight);
    }

    public int getState() {
        return this.torchOn ? 1 : 0;
    }

    public void updateState(int state) {
        this.view.setImageResource(state == 1 ? R.drawable.cc_flashlight_on : R.drawable.cc_flashlight_off);
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.view = view;
        updateState(getState());
        this.cameraManager.registerTorchCallback(this.torchCallback, new Handler());
    }

    @Override
    public void detach() {
        this.cameraManager.unregisterTorchCallback(this.torchCallback);
    }

    @Override
    public void toggle() {
        String camera = firstCamera();
        if (camera == null) {
            return;
        }
        try {
            this.cameraManager.setTorchMode(camera, getState() == 0);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /** The first camera's id, or null on a phone without one. */
    private String firstCamera() {
        try {
            String[] ids = this.cameraManager.getCameraIdList();
            return ids.length == 0 ? null : ids[0];
        } catch (CameraAccessException e) {
            return null;
        }
    }
}
