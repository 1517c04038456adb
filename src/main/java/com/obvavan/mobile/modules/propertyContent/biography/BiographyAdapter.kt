/*
 * RecyclerView adapter that shows a nullable list of biography people, with one inflated item row
 * per entry. Each row's holder caches its views and lazily injects an image loader through Koin.
 * Binding clears the image, then loads the person's URL with a grey placeholder, and fills title,
 * name and description, using empty text for missing values.
 */
package com.obvavan.mobile.modules.propertyContent.biography

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemBiographyItemBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentBiographyPerson
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BiographyAdapter(
    private val items: List<ContentBiographyPerson>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_biography_item, parent, false)
        return ItemViewHolder(ItemBiographyItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ItemViewHolder is handled; onCreateViewHolder creates no other type, so every bound
        // holder matches.
        when (holder) {
            is ItemViewHolder -> {
                // getOrNull covers a null list or an out-of-range position; a null item leaves a
                // cleared image and three empty texts.
                val item = items?.getOrNull(position)

                with(holder) {
                    imageView.apply {
                        // Clearing first stops a recycled row from keeping the previous person's
                        // image when this item has no URL.
                        this.setImageResource(0)

                        item?.imageUrl?.let { url ->
                            imageLoader.value.loadImageWithPlaceholder(
                                url,
                                R.drawable.fs2_grey,
                                this,
                            )
                        }
                    }
                    titleView.setTextProcessed(item?.title.orEmpty())
                    nameView.setTextProcessed(item?.name.orEmpty())
                    descriptionView.setTextProcessed(item?.description.orEmpty())
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, for example null gives 0 and three people give 3.
        return (items?.count() ?: 0)
    }

    internal class ItemViewHolder(binding: ItemBiographyItemBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        val imageView = binding.biographyImage
        val titleView = binding.biographyTitle
        val nameView = binding.biographyName
        val descriptionView = binding.biographyDescription
        /**
         * The ImageLoader is resolved from Koin only on first access to value, which happens on
         * the first bind of an item with a URL.
         */
        val imageLoader: Lazy<ImageLoader> = inject()
    }
}
