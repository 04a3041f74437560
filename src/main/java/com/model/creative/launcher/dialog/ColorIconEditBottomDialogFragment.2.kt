package com.model.creative.launcher.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.google.gson.reflect.TypeToken
import com.lib.request.NodeBean
import com.lib.request.Request
import com.model.creative.launcher.LauncherModel
import com.model.creative.launcher.R
import unnamed.AdaptedIcon
import unnamed.CropTarget
import unnamed.ListUpdateTask
import unnamed.LoadFailedTask

class ColorIconEditBottomDialogFragment {
    private fun applyIconsToItems(adaptedIcon: AdaptedIcon) {
        // The same icon is applied to the workspace items and to every all-apps entry.
        LauncherModel.sBgDataModel.workspaceItems.forEach {
            applyIcon(it,launcher.model.mIconCache,adaptedIcon.icon)
        }
        launcher.model.mBgAllAppsList.data.forEach {
            applyIcon(it,launcher.model.mIconCache,adaptedIcon.icon)

        }

    }

    inner class TabPagerAdapter(
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun getItemCount(): Int = tabConfig.size

        override fun getItemViewType(position: Int): Int {
            // Out-of-range positions return -1, which onCreateViewHolder rejects with an error.
            return if (position < tabConfig.size) {
                tabConfig[position].first
            } else -1
        }

        /**
         * The views are set up in each holder's init block, so binding has nothing to do.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { /* Configured at creation */
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each view type maps to one tab layout; any value not listed here throws.
            return when (viewType) {
                0 -> ColorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_color_picker, parent, false))
                1 -> ColorConfigViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_color_picker_config, parent, false))
                2 -> ShapeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_shape, parent, false))
                3 -> DecorationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_decoration, parent, false))
                else -> {
                    error("Invalid view type")
                }
            }
        }
    }
    inner class ColorViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        var layoutThemed = Color.parseColor("#C6C4E0")
        var iconThemed = AppCompatResources.getDrawable(
            launcher, R.drawable.bt_add_dec_select)
        init {



            itemView.findViewById<ImageView>(R.id.btnColorPicker).apply {
                backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#C6C4E0"))
                setOnClickListener {
                }

            }

        }

    }


    inner class ColorConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
var layoutThemed =Color.parseColor("#C6C4E0")
        var iconThemed = AppCompatResources.getDrawable(
            launcher, R.drawable.bt_add_dec_selected)
        init {

            itemView.findViewById<ImageView>(R.id.btnColorHex).apply {
                backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#FFFFFF"))
                setOnClickListener {
                    showUnifiedColorPicker(iconThemed, layoutThemed) { color ->


                    }
                }
            }
            itemView.findViewById<TextView>(R.id.btnColorOpacity).apply {
                text = "Opacity: 75%"
                setOnClickListener {
                }

            }



        }
    }


    /**
     * The first value of each entry is the view type used by TabPagerAdapter, so the list order is
     * the tab order. Values must stay within 0..3.
     */
    private val tabConfig = listOf(
        CropTarget( 0, "Color"),
        CropTarget(1, "Config"),
        CropTarget( 2, "Shape"),
        CropTarget(3, "Decoration")
    )



    inner class DecorationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        lateinit var decorationAdapter: DecorationAdapter


        init {
            // Four columns per row.
            val layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.layoutManager = layoutManager
            // The spinner is shown before the request starts, and the result and failure tasks
            // receive this holder.
            progressBar.visibility=View.VISIBLE
            loadDecorationData(this)
        }



        fun loadDecorationData(

            holder: DecorationViewHolder,

            ) {
            Request.requestNodes<IconMarkBean>(
                launcher, "https://resources.example/decorations",
                "themed_icon", "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    override fun onFail(e: Throwable?) {
                        // On failure the holder is still passed along, so the failure task can act
                        // on its views.
                        launcher.runOnUiThread(LoadFailedTask(10, holder))
                    }

                    override fun onResult(nodes: ArrayList<NodeBean<IconMarkBean>>?) {

                        // Both paths post a ListUpdateTask that differs only in the last argument,
                        // 0 here and 1 for onUpgrade. runOnUiThread keeps the holder's view
                        // updates on the main thread whichever thread the callback arrives on.
                        launcher.runOnUiThread( ListUpdateTask( holder,this@ColorIconEditBottomDialogFragment, nodes, 0 ))
                    }

                    override fun onUpgrade(data: ArrayList<NodeBean<IconMarkBean>>?) {
                        launcher.runOnUiThread( ListUpdateTask( holder,this@ColorIconEditBottomDialogFragment, data, 1 ))
                    }

                    // The string form of onUpgrade does nothing, so no update is posted for it.
                    override fun onUpgrade(data: String) {


                    }
                }, object : TypeToken<ArrayList<NodeBean<IconMarkBean>>>() {}.type)
        }

        // Applies the chosen decoration to the icon pack config and refreshes the theme
        private fun onDecorationSelected(item: DecorationItem) {
            // Without an icon pack config the selection is dropped and the theme is not refreshed.
            val iconPackConfig = colorCache.iconPackConfig ?: return
            if (item.isNone) {
                // Choosing "none" stores an empty list rather than null, which clears any previous
                // decoration.
                iconPackConfig.decOptions = ArrayList()
            } else {
                val resources = item.nodeBean?.resources
                // Copies the preview onto the resources object so it travels with the option. If
                // nodeBean is null, resources stays null and the option carries no mark bean.
                resources?.previewUrl = item.nodeBean?.preview
                val option = IconDecOption()
                option.iconMarkBean = resources
                option.decTitle = item.nodeBean?.name ?: ""
                option.index = item.dataIndex
                // Only one decoration is kept; a new choice replaces the previous list.
                iconPackConfig.decOptions = arrayListOf(option)
            }
            // 1003 is set only when no button id is set yet, so an existing choice is kept.
            if (colorIconCheckButtonId == 0) {
                colorIconCheckButtonId = 1003
            }
            updateTheme()
        }

    }


    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?, // Dữ liệu từ API
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean
    )


    data class IconShapeOption(
        val name: String,         // Tên shape
        val drawableId: Int,      // Resource ID của drawable
        val shapeType: String     // Loại shape
    )

    inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.shapeRecyclerView)
            // Four columns per row.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.adapter = ShapeAdapter(shapeOptions) { _ ->
            }
        }
    }

    inner class ShapeAdapter(
        val shapes: List<IconShapeOption>,
        private val onShapeClick: (IconShapeOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * -1 means no shape is selected yet, so no row binds as selected until the first tap.
         */
        var selectedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_icon_shape, parent, false)
            // This is the nested ShapeAdapter.ShapeViewHolder, which shadows the outer tab holder
            // of the same name; the cast in onBindViewHolder relies on that.
            return ShapeViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ShapeViewHolder).bind(shapes[position], position == selectedPosition)
        }

        override fun getItemCount(): Int = shapes.size

        inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val shapeIcon: ImageView = itemView.findViewById(R.id.shapeIcon)

            init {
                itemView.setOnClickListener {
                    val previousSelected = selectedPosition
                    selectedPosition = adapterPosition
                    // Both the old and the new row are rebound, so only one item ever shows as
                    // selected.
                    notifyItemChanged(previousSelected)
                    notifyItemChanged(selectedPosition)
                    // Reads the position just stored, so the callback gets the shape that was
                    // tapped.
                    onShapeClick(shapes[selectedPosition])
                }
            }

            fun bind(option: IconShapeOption, isSelected: Boolean) {
                shapeIcon.setImageResource(option.drawableId)
                shapeIcon.isSelected = isSelected
            }
        }
    }
}
