package com.model.creative.launcher;

/**
 * Marks who handles the tips dialog's go button; the button's handler (Hotseat$2 kind 11) reads
 * the dialog from it (Launcher$18).
 */
public interface ParallelSpaceTipsDialog$OnGoButtonOnclickListener {
}
