package com.lib.request;

/**
 * One entry of a resource list: its name, preview image address and the resources it offers.
 */
public final class NodeBean<T> {
    private String name;
    private String preview;
    private T resources;

    public String getName() {
        return this.name;
    }

    public String getPreview() {
        return this.preview;
    }

    public T getResources() {
        return this.resources;
    }
}
