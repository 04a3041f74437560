/*
 * Runnable that sets the workspace's mForceDrawAllChildrenNextFrame flag and then invalidates it,
 * skipping both while the launcher's workspace is null.
 */
package com.model.creative.launcher.widget;

import com.model.creative.launcher.Workspace;

public final class WorkspaceInvalidator implements Runnable {
  public final WidgetsContainerView containerView;

  public WorkspaceInvalidator(WidgetsContainerView containerView) {
    this.containerView = containerView;
  }

  @Override
  public final void run() {
    Workspace workspace = containerView.mLauncher.mWorkspace;
    if (workspace != null) {
      workspace.mForceDrawAllChildrenNextFrame = true;
      workspace.invalidate();
    }
  }
}
