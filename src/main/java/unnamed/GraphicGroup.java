/*
 * A scene-graph group node that holds child nodes and draws them under its own affine transform
 * and optional color filter. It also tracks whether every child shares one RGB color. The
 * transform fields feed a matrix that draw rebuilds only when matrixDirty is set, and effects feed
 * a lazily created color filter that is rebuilt only when dirty is set. addChildAt places a child,
 * folds its colors into uniformColor and groupColor through mergeColorOf and updateColor, and
 * gives the child childOwner as its parent. draw saves the renderer state and time, applies the
 * matrix and filter, draws the children in list order, then restores both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GraphicGroup extends GraphicNode {
    public String name;
    public GroupNode parent;
    public float translationX;
    public float translationY;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    /**
     * Starts true so the first draw builds the matrix; draw clears it after rebuilding.
     */
    public boolean matrixDirty;
    public float[] matrix;
    public final ArrayList children = new ArrayList();
    /**
     * Stays true while every merged child color has the same RGB; once false, no code here sets it
     * back to true.
     */
    public boolean uniformColor;
    public long groupColor;
    public List effects;
    public ColorFilter2 colorFilter;
    /**
     * When true, the next draw reapplies effects to colorFilter; draw clears it even when effects
     * is empty.
     */
    public boolean dirty;

    /**
     * Handed to each added child as its parent, in place of this group itself.
     */
    public final GraphicsCallback childOwner;

    public GraphicGroup() {
        this.name = "";
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.matrixDirty = true;
        this.uniformColor = true;
        this.groupColor = ColorValues.TRANSPARENT;
        this.effects = EffectDefaults.EMPTY;
        this.dirty = true;
        this.childOwner = new GraphicsCallback(11, this);
    }

    @Override
    public final void draw(DrawContext context) {
        if(this.matrixDirty) {
            float[] mat = this.matrix;
            if(mat == null) {
                mat = MatrixUtils.identity();
                this.matrix = mat;
            }else {
                MatrixUtils.reset(this.matrix);
            }

            // Translate to the pivot, rotate, scale, then translate back: rotation and scale act
            // about the pivot. With pivot (10, 10) and scale 2, the point (10, 10) lands on (10 +
            // translationX, 10 + translationY).
            MatrixUtils.translate(mat, this.translationX + this.pivotX, this.translationY + this.pivotY);
            MatrixUtils.rotate(this.rotation, mat);
            MatrixUtils.scale(mat, this.scaleX, this.scaleY);
            MatrixUtils.translate(mat, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }


        if(this.dirty) {
            if(!this.effects.isEmpty()) {
                ColorFilter2 colorFilter = this.colorFilter;
                if(colorFilter == null) {
                    colorFilter = PaintFactory.create();
                    this.colorFilter = colorFilter;
                }

                PaintFactory.applyEffects(this.effects, colorFilter);
            }

            this.dirty = false;
        }

        GlRenderer renderer = context.getRenderer();
        long savedTime = renderer.getTime();
        // Saved before the try so the finally block restores state and time even if a child's draw
        // throws.
        renderer.getState().save();

        int i = 0;
        try {
            // The transform and filter go to the renderer behind the current transform
            GlRenderer target = (GlRenderer) ((RendererTransform) renderer.transform).renderer;
            if(this.matrix != null) {
                target.getState().setMatrix(this.matrix);
            }
            if(!this.effects.isEmpty()) {
                if(this.colorFilter != null) {
                    target.getState().setColorFilter(this.colorFilter);
                }
            }

            ArrayList children = this.children;
            int size = children.size();
            while(i < size) {
                ((GraphicNode)children.get(i)).draw(context);
                ++i;
            }
        }finally {
            renderer.getState().restore();
            renderer.restoreTime(savedTime);
        }
    }

    @Override
    public final GroupNode getParent() {
        return this.parent;
    }

    @Override
    public final void setParent(GraphicsCallback parent) {
        this.parent = parent;
    }


    /**
     * An index below the current size replaces the child there rather than inserting; any other
     * index appends, so index 5 on a 2-child list adds at position 2.
     */
    public final void addChildAt(int index, GraphicNode node) {

        int size = this.children.size();

        if(index < size) {
            this.children.set(index, node);
        }else {
            this.children.add(node);
        }

        this.mergeColorOf(node);
        node.setParent(this.childOwner);
        this.invalidateGroup();
    }


public final void updateColor(long color) {
        // 16L marks a color that is not set
        if(this.uniformColor && color != 16L) {
            // The first set color is adopted as is; later ones must match it in red, green and
            // blue, and alpha is ignored.
            if(this.groupColor == 16L) {
                this.groupColor = color;
            }else if(ColorValues.red(this.groupColor) != ColorValues.red(color) || ColorValues.green(this.groupColor) != ColorValues.green(color) || ColorValues.blue(this.groupColor) != ColorValues.blue(color)) {
                // A mismatch drops uniformity and resets the color to transparent.
                this.uniformColor = false;
                this.groupColor = ColorValues.TRANSPARENT;
            }
        }
    }


    public final void mergeColorOf(GraphicNode child) {

        // Fill and stroke are checked in turn. A non-solid shader on either ends uniformity, and a
        // null one is skipped.
        if(child instanceof PaintBrushNode) {
            PaintBrushNode brush = (PaintBrushNode) child;
            Shader2 fill = brush.fill;
            if(this.uniformColor && fill != null) {
                if(!(fill instanceof ColorShader)) {
                    this.uniformColor = false;
                    this.groupColor = ColorValues.TRANSPARENT;
                }else {
                    this.updateColor(((ColorShader)fill).color);
                }
            }

            Shader2 stroke = brush.stroke;
            if(this.uniformColor && stroke != null) {
                if(!(stroke instanceof ColorShader)) {
                    this.uniformColor = false;
                    this.groupColor = ColorValues.TRANSPARENT;
                }else {
                    this.updateColor(((ColorShader)stroke).color);
                }
            }
        }else if(child instanceof GraphicGroup) {
            // A nested group keeps this one uniform only if it is uniform too and its color
            // matches. Node types other than brushes and groups leave the state unchanged.
            if(((GraphicGroup)child).uniformColor && this.uniformColor) {
                this.updateColor(((GraphicGroup)child).groupColor);
            }else {
                this.uniformColor = false;
                this.groupColor = ColorValues.TRANSPARENT;
            }
        }
    }





    @Override
    public final String toString() {
        // Children follow the name on the same line, each tab-prefixed and newline-ended: name a
        // with two children gives "VGroup: a\t<c1>\n\t<c2>\n".
        StringBuilder sb = new StringBuilder();
        sb.append("VGroup: ");
        sb.append(this.name);
        ArrayList children = this.children;
        for(int size = children.size(), i = 0; i < size; ++i) {
            GraphicNode child = (GraphicNode)children.get(i);
            sb.append("\t");
            sb.append(child.toString());
            sb.append("\n");
        }

        return sb.toString();
    }
}
