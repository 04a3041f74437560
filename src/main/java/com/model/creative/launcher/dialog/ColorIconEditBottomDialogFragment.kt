package com.model.creative.launcher.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.colorpicker.ColorPickHueView
import com.android.colorpicker.ColorPickSatView
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.decorator.IconMarkBean
import com.lib.request.NodeBean
import com.lib.request.Request
import com.model.creative.launcher.R
import unnamed.ColorAlphaUtils
import unnamed.ColorHct
import unnamed.ListUtils
import unnamed.SchemeVariant
import java.util.ArrayList

class ColorIconEditBottomDialogFragment  {

    inner class ColorConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hueSeekbar: ColorPickHueView = view.findViewById(2131362986)
        val alphaSeekbar: ColorPickSatView = view.findViewById(2131361928)
        
        private val colorConfigAdapter: ColorConfigAdapter

        init {
            val recyclerView = view.findViewById<RecyclerView>(2131362283)
            recyclerView.layoutManager = GridLayoutManager(view.context, 3)
            colorConfigAdapter = ColorConfigAdapter(configs = colorConfigOptions, onConfigClick = { })
            recyclerView.adapter = colorConfigAdapter
            val callback = object : ColorPickerHubCallback {
                override fun onColorSelected(newColor: Int) {
                    // Both pickers are resynced from the new color's HSV before listeners hear of
                    // it. This keeps the saturation and hue views consistent with each other
                    // whichever one raised the change.
                    val hsv = FloatArray(3)
                    Color.colorToHSV(newColor, hsv)
                    hueSeekbar.setSat(hsv.get(1))
                    alphaSeekbar.setHsv(hsv)
                    hueSeekbar.invalidate()
                    alphaSeekbar.invalidate()
                    setSelectColor(newColor)
                    // This runs after the local selection is stored, so the external callback and
                    // updateTheme see the new color.
                    colorCallback?.onColorSelected(newColor)
                    updateTheme()
                }
            }
            hueSeekbar.setColorHueCallback(callback)
            alphaSeekbar.setColorHueCallback(callback)
            // 默认选中区域
            val iconCache = launcher.model?.mIconCache
            if (iconCache != null && iconCache.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter") {
                val list = iconCache.colorSchemes
                // The list and its first entry's colorInfos are both checked before indexing [0],
                // so an empty scheme leaves nothing preselected.
                if (ListUtils.isNotEmpty(list) && !iconCache.colorSchemes[0].colorInfos.isEmpty()) {
                    val c = iconCache.colorSchemes[0].colorInfos[0] as ColorCustomOption.ColorCustomInfo
                    // A preset is only chosen when the stroke shape is on and the type is 2. In
                    // every other case the config grid starts with no selection.
                    if (iconCache.iconPackConfig?.strokeOption?.strokeShape == true
                            && iconCache.iconPackConfig?.strokeOption?.strokeType == 2) {
                        var index = -1
                        // Options are looked up by id, not by position, so reordering
                        // colorConfigOptions keeps the preselection. If the id is missing, index
                        // stays -1 and nothing is selected.
                        for (i in colorConfigOptions.indices) {
                            if (colorConfigOptions[i].id == 1005) {
                                index = i
                                break
                            }
                        }
                        if (index >= 0) {
                            colorConfigAdapter.setSelectedPosition(index)
                        }
                    }
                }
            }
        }
    }

    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val colorAdapter: ColorAdapter

        init {
            val recyclerView = view.findViewById<RecyclerView>(2131362313)
            recyclerView.layoutManager = GridLayoutManager(view.context, 4)
            colorAdapter = ColorAdapter(colors = colorOptions, onColorClick = { })
            recyclerView.adapter = colorAdapter
            // 默认选中区域
            val iconCache = launcher.model?.mIconCache
            if (iconCache != null && iconCache.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter"
                    && ListUtils.isNotEmpty(iconCache.colorSchemes)
                    && !iconCache.colorSchemes[0].colorInfos.isEmpty()) {
                val info = iconCache.colorSchemes[0].colorInfos[0] as ColorCustomOption.ColorCustomInfo
                val variant = SchemeVariant.VIBRANT
                val palettes = variant.palettes
                val seedHct = ColorHct.fromInt(-876129)
                // Low-chroma seeds fall back to a fixed blue unless the variant keeps the content color
                val hct = ColorHct.fromInt(
                        if (variant != SchemeVariant.CONTENT && seedHct.chroma < 5.0f) -14979341 else -876129)
                val accent1 = palettes.accent1.shades(hct)
                palettes.accent2.shades(hct)
                palettes.accent3.shades(hct)
                palettes.neutral1.shades(hct)
                palettes.neutral2.shades(hct)
                // 1003 is the default. The checks below only run when the first color is not -1,
                // and the first matching branch wins: a "color_source" type looks only at the
                // stroke settings, and the 1012 test comes before the accent test.
                var selectedId = 1003
                if (info.colors[0] != -1) {
                    if (info.type == "color_source") {
                        if (iconCache.iconPackConfig?.strokeOption?.strokeColor == -15584170) {
                            selectedId = 1010
                        } else if (iconCache.iconPackConfig?.strokeOption?.strokeType == 1) {
                            selectedId = 1008
                        }
                    } else if (info.colors.size > 1 && info.colors[1] == -12959399) {
                        selectedId = 1012
                    } else if (info.colors.size > 1
                            && info.colors[0] == ColorAlphaUtils.setAlphaComponent(accent1[6], 255)) {
                        selectedId = 1011
                    }
                }
                var index = -1
                // Same id lookup as in the config holder. An id not present in colorOptions leaves
                // the grid unselected.
                for (i in colorOptions.indices) {
                    if (colorOptions[i].id == selectedId) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    colorAdapter.setSelectedPosition(index)
                }
            }
        }
    }

    class DecorationItem(
            val nodeBean: NodeBean<*>? = null,
            val pos: Int,
            val resourcePath: String,
        val isNone: Boolean = false)

    inner class DecorationAdapter(
           data: ArrayList<NodeBean<*>?>,
            val onDecorationClick: (DecorationItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val flattenedItems: ArrayList<DecorationItem>
        private var selectedPosition = -1

        init {
            val itemList = ArrayList(
                    data.map {
                        // Each entry must be non-null and carry IconMarkBean resources, or this
                        // cast throws while the adapter is built. A node with an empty data list
                        // adds no rows.
                        var resBean: IconMarkBean = it?.resources as IconMarkBean
                        // One row per resource path. pos is the path's index within its own node,
                        // so two rows from different nodes can share the same pos.
                        resBean.data.mapIndexed() { index: Int, resourcePath: String ->
                            DecorationItem(it, index, resourcePath, false)
                        }
                    }.flatten())
            // The "none" entry is always at adapter position 0, so every decoration sits one
            // position after its place in itemList, and selectedPosition counts that extra row.
            flattenedItems = (listOf(DecorationItem(null, -1, "", true)) + itemList) as ArrayList<DecorationItem>
        }

        override fun getItemCount() = flattenedItems.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = flattenedItems[position]
            (holder as DecorationViewHolder).bind(item, position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
                DecorationViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_decoration, parent, false)!!)

        inner class DecorationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val decorationIcon: ImageView = view.findViewById(2131362499)
            private val decorationIconChecked: ImageView = view.findViewById(2131362500)

            
            init {
                view.setOnClickListener {
                    // adapterPosition is NO_POSITION while the row is being removed or re-laid
                    // out. Such clicks are dropped instead of indexing the list.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // The old row is redrawn as well as the new one so only one item shows as
                        // selected. Before the first click, oldPosition is -1.
                        val oldPosition = selectedPosition
                        selectedPosition = position
                        notifyItemChanged(oldPosition)
                        notifyItemChanged(selectedPosition)
                        // The callback gets the flattened item, so the "none" row reaches it with
                        // isNone true and a null nodeBean.
                        onDecorationClick(flattenedItems[position])
                    }
                }
            }

            fun bind(item: DecorationItem, selected: Boolean) {
                // The "none" row shows a fixed drawable and never triggers an image request.
                if (item.isNone) {
                    decorationIcon.setImageResource(2131232056)
                } else {
                    // A missing preview is passed as an empty string instead of null.
                    Request.loadImage(requireContext(), decorationIcon, item.resourcePath, item.nodeBean?.preview?:"",
                            requestOptions = 0)
                }
                // The selected state goes on both image views, so the checked overlay follows the
                // icon.
                decorationIcon.isSelected = selected
                decorationIconChecked.isSelected = selected
            }
        }
    }
    
    inner class ColorConfigAdapter(
            private val configs: List<ColorOption>,
            private val onConfigClick: (ColorOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var selectedPosition = -1

        override fun getItemCount() = configs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ColorConfigViewHolder).bind(configs[position], position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            return ColorConfigViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_color_config, parent, false)
            )
        }

        /**
         * Only the previous and new rows are rebound, not the whole list. Passing the current
         * position just redraws that row twice.
         */
        fun setSelectedPosition(position: Int) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }

        inner class ColorConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val colorConfigIcon: ImageView = view.findViewById(2131362281)
            private val colorConfigName: TextView = view.findViewById(2131362282)

            init {
                view.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        setSelectedPosition(position)
                        onConfigClick(configs[position])
                    }
                }
            }

            /**
             * Selection is shown through the icon's selected state. The ColorAdapter rows mark the
             * whole itemView instead.
             */
            fun bind(option: ColorOption, isSelected: Boolean) {
                colorConfigIcon.setImageResource(option.iconRes)
                colorConfigName.text = option.name
                colorConfigName.setTextColor(labelColor)
                colorConfigIcon.isSelected = isSelected
            }
        }
    }
    
    data class ColorOption(
            val id: Int,
            val iconRes: Int,
            val name: String
    ) {
        /**
         * This hash mixes id, name and iconRes, the same fields the data-class equals compares, so
         * equal options hash alike.
         */
        override fun hashCode(): Int = (id * 31 + name.hashCode()) * 31 + iconRes

        override fun toString(): String = "ColorOption(id=$id, name=$name, iconRes=$iconRes)"
    }
    
    inner class ColorAdapter(
            private val colors: List<ColorOption>,
            private val onColorClick: (ColorOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var selectedPosition = -1

        override fun getItemCount() = colors.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ColorViewHolder).bind(colors[position], position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            return ColorViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
            )
        }

        fun setSelectedPosition(position: Int) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }

        inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val colorIconPreview: ImageView = view.findViewById(2131362288)
            private val colorName: TextView = view.findViewById(2131362295)

            init {
                view.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        setSelectedPosition(position)
                        onColorClick(colors[position])
                    }
                }
            }

            fun bind(option: ColorOption, isSelected: Boolean) {
                colorIconPreview.setImageResource(option.iconRes)
                colorName.text = option.name
                colorName.setTextColor(labelColor)
                itemView.isSelected = isSelected
            }
        }
    }
    
    companion object
}
