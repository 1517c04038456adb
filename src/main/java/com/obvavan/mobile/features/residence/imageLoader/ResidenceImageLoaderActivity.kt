/*
 * Shows a residence attachment: images appear in this screen, and PDFs open in an external viewer.
 * Each attachment is cached in the app storage folder under getFileName, so loadImage looks there
 * first and downloads only when no copy exists. Images come through the injected ImageLoader with
 * this activity as the Glide listener, and onResourceReady saves the bitmap as the cache file.
 * PDFs are requested from the view model, whose file LiveData feeds uriObserver, which writes the
 * decoded bytes and opens them. Loading and error flags are pushed to the view model's LiveData.
 */
package com.obvavan.mobile.features.residence.imageLoader

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.navArgs

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvavan.core.presentation.base.BaseBindingActivity
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.glide.ResiImageAttachment
import com.obvavan.mobile.ResidenceImageLoaderBinding
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiAttachedFile
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R

import java.io.File
import java.io.FileOutputStream

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceImageLoaderActivity : BaseBindingActivity<ResidenceImageLoaderBinding, ResidenceImageLoaderViewModel>(), RequestListener<Drawable> {

    init {
        // Set in the initializer so it is already in place when onCreate runs.
        layoutId = R.layout.activity_residence_image_loader
    }

    /**
     * Built by navArgs from the intent extras, so the "attachment" extra put by createIntent must
     * be present or ResidenceImageLoaderActivityArgs.fromBundle throws.
     */
    internal val args : ResidenceImageLoaderActivityArgs by navArgs()
    override val viewModel: ResidenceImageLoaderViewModel by viewModel()

    override fun inflateBinding() = ResidenceImageLoaderBinding.inflate(layoutInflater).also { setContentView(it.root) }
    internal val imageLoader: ImageLoader by inject()
    private val textRepository: TextRepository by inject()



    override fun onCreate(savedInstanceState: Bundle?) {
        // Activity transitions
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)
        super.onCreate(savedInstanceState)
        window.setHideOverlayWindows(true)
        binding.upNavButton.setOnClickListener { finish() }
        // The observer is registered before loadImage, so a PDF download started there is
        // delivered to uriObserver.
        viewModel.file.observe(this, ::uriObserver)
        binding.loadingTitle.text = textRepository.getText("global", "fileDownloading")
        val errorText = textRepository.getText("global", "error")
        // The error view gets the localized text and a callback that closes the screen.
        binding.errorView.showError(errorText) { finish() }

        loadImage()
    }



    private fun loadImage() {
        // Uses the locally saved copy when present, otherwise downloads the attachment
        val file = File(getStorageDirectory(this), getFileName())
        if (file.exists()) {
            // The extension must equal "pdf" exactly; anything else, including "PDF", is treated
            // as an image.
            if (args.attachment.extension == "pdf") {
                openPdf(file)
            } else {
                // Cached images are decoded straight from disk, bypassing the image loader and its
                // listener.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                viewModel.loading.value = false
                binding.imageView.setImageBitmap(bitmap)
            }
        } else {
            if (args.attachment.extension == "pdf") {
                viewModel.loadFile(args.attachment, this)
            } else {
                // Glide's disk cache is off; onResourceReady keeps the local copy instead.
                imageLoader.loadResiImage(
                    ResiImageAttachment(args.attachment.fileUrl),
                    placeholder = io.smooch.ui.R.drawable.background_transparent,
                    imageView = binding.imageView,
                    scaleType = ImageView.ScaleType.CENTER_INSIDE,
                    glideListener = this,
                    strategy = DiskCacheStrategy.NONE
                )
            }
        }
    }

    internal fun openPdf(file: File) {
        // The content URI and the read grant below let an external PDF viewer open a file held in
        // app storage.
        val path: Uri = FileProvider.getUriForFile(this, "com.obvavan.mobileapp.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(path, "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
        // The screen closes once the viewer is launched, and it uses the exit animation from
        // finish.
        finish()
    }

    private fun uriObserver(loaded: Any?) {
        // The downloaded file arrives as Base64 text and is stored under the attachment's name.
        val attachedFile = loaded as? ResiAttachedFile ?: return
        val file = File(getStorageDirectory(this), getFileName())
        file.writeBytes(Base64.decode(attachedFile.fileBase64, Base64.DEFAULT))
        openPdf(file)
    }

    override fun finish() {
        super.finish()
        // Plays the reverse slide after every finish, including the one in openPdf.
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.loading.value = false
        viewModel.error.value = true

        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.loading.value = false
        viewModel.error.value = false
        val file = File(getStorageDirectory(this), getFileName())
        // The cache is written only once, and an existing file is left unchanged.
        if (!file.exists()) {
            try {
                FileOutputStream(file).use { out ->
                    val bitmap: Bitmap = resource.toBitmap()

                    // Re-encodes the drawable as a JPEG at quality 100 into the cache file, so the
                    // next loadImage reads it from disk.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            } catch (e: Exception) {
                viewModel.error.value = true
            }
        }
        // Returning false lets Glide place the drawable in the image view itself.
        return false
    }

    internal fun getFileName(): String {
       // Joins name, contentDistributionId and extension; for example "plan", "42" and "png" give
       // "plan42.png". Same-named attachments with different ids therefore get different files.
       return args.attachment.name + args.attachment.contentDistributionId + "." + args.attachment.extension
    }

    companion object {

        fun createIntent(context: Context, attachment: Attachment): Intent {
            return Intent(context, ResidenceImageLoaderActivity::class.java).apply {
                // The "attachment" key is the one fromBundle reads.
                putExtra("attachment", attachment)
            }
        }

        internal fun getStorageDirectory(context: Context): String {
            return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
                // Same rule as AttachmentHelper.getStorageDirectory, so both resolve the same
                // folder.
                ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0].absolutePath
            else
                context.applicationContext.filesDir.absolutePath
        }
    }
}
