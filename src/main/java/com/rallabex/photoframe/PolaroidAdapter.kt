/*
 * Lists polaroid effect previews, one row per bitmap. Each row shows the user's original image,
 * that effect's bitmap and a name from a fixed list of five. Tapping a row sends its position and
 * bitmap to the context, which must implement OnClickEffect. Names are taken from keys by the same
 * position as bitmapList, so bitmapList must not be longer than keys.
 */
package com.rallabex.photoframe

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PolaroidAdapter(
    val context: Context?,
    bitmap_List: ArrayList<Bitmap>,
    userBitmap: Bitmap
) :
    RecyclerView.Adapter<PolaroidAdapter.ViewHolder>() {

    private var bitmapList: ArrayList<Bitmap> = bitmap_List
    var keys = arrayOf("Cool", "Warm", "Purple", "Neutral", "Instax")
    /**
     * Cast once at construction; a null context or one that does not implement OnClickEffect
     * throws here.
     */
    var onclickEffect: OnClickEffect = context as OnClickEffect
    var userImage: Bitmap? = userBitmap

    interface OnClickEffect {
        fun clickEffects(position: Int, refrenceBitmap: Bitmap?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.polaroid_adapter_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.textView.text = keys[position]
        // Every row shows the same user image next to its own effect bitmap.
        holder.imageView.setImageBitmap(userImage)
        holder.effectImageView.setImageBitmap(bitmapList[position])

        holder.itemView.setOnClickListener {
            // The position is captured at bind time and used both as the index reported and to
            // pick the bitmap.
            onclickEffect.clickEffects(position, bitmapList[position])
        }
    }


    override fun getItemCount(): Int {
        return bitmapList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView = itemView.findViewById(R.id.original_imageview)
        var effectImageView: ImageView = itemView.findViewById(R.id.effect_imageview)
        var textView: TextView = itemView.findViewById(R.id.effect_name)
    }
}
