/*
 * Loads images into views through Glide and exposes most loaders as data-binding adapters. Each
 * adapter picks a URL or preview URL from its argument and passes it, with a loading placeholder
 * and an error drawable, to one of the loadImage overloads, loadAvatar, loadImageWithBase64Preview
 * or loadBackground, which build one Glide request. Each main request is sized with SIZE_ORIGINAL,
 * so the source's own pixel size is kept rather than the view's. When a second, smaller source is
 * given, it is attached as a thumbnail that Glide shows until the full image arrives. Background
 * loaders go through a CustomTarget and write the drawable to the view's background instead of
 * into an ImageView.
 */
package online.torterio.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition

import kotlin.jvm.JvmStatic

import online.torterio.R
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.helper.enums.MediaType
import online.torterio.remote.media.MediaResponse

object GlideHelper {

    /**
     * Loads a remote image with an optional low-resolution thumbnail. A null path loads the error
     * drawable itself as the model, so the view ends on errorPlaceholderId without a network
     * request; a failed load of a non-null path also ends there through error().
     */
    fun loadImage(
        context: Context,
        path: String?,
        pathSmall: String?,
        iv: ImageView,
        placeholderId: Int,
        errorPlaceholderId: Int
    ) {
        // Null and empty pathSmall alike skip the thumbnail.
        if (pathSmall.isNullOrEmpty()) {
            Glide.with(context)
                .load(path ?: errorPlaceholderId)
                .override(SIZE_ORIGINAL)
                .placeholder(placeholderId)
                .error(errorPlaceholderId)
                .into(iv)
        } else {
            // The thumbnail request has no override, so it is decoded at the view's size; Glide
            // shows it over the placeholder until the full-size request completes.
            val requestBuilder = Glide.with(context).load(pathSmall)
            Glide.with(context)
                .load(path ?: errorPlaceholderId)
                .override(SIZE_ORIGINAL)
                .thumbnail(requestBuilder)
                .placeholder(placeholderId)
                .error(errorPlaceholderId)
                .into(iv)
        }
    }

    /**
     * Works like the thumbnail variant of loadImage, except that a non-empty inline Base64 preview
     * takes priority over pathSmall and is shown blurred while the full image loads.
     */
    private fun loadImageWithBase64Preview(
        context: Context,
        path: String?,
        pathSmall: String?,
        base64Preview: String?,
        iv: ImageView,
        placeholderId: Int,
        errorPlaceholderId: Int
    ) {
        if (base64Preview.isNullOrEmpty()) {
            if (pathSmall.isNullOrEmpty()) {
                Glide.with(context)
                    .load(path ?: errorPlaceholderId)
                    .override(SIZE_ORIGINAL)
                    .placeholder(placeholderId)
                    .error(errorPlaceholderId)
                    .into(iv)
            } else {
                val requestBuilder = Glide.with(context).load(pathSmall)
                Glide.with(context)
                    .load(path ?: errorPlaceholderId)
                    .override(SIZE_ORIGINAL)
                    .thumbnail(requestBuilder)
                    .placeholder(placeholderId)
                    .error(errorPlaceholderId)
                    .into(iv)
            }
        } else {
            // Base64.decode throws IllegalArgumentException on malformed input, and the exception
            // propagates to the binding caller.
            val decodedBase64Data = Base64.decode(base64Preview, Base64.DEFAULT)
            val glide = Glide.with(context)
            // The decoded bytes are the Glide model and are blurred by BlurTransformation. This
            // branch sets no placeholder, so the view is blank until the blurred preview decodes.
            val requestBuilder = glide.load(decodedBase64Data).transform(BlurTransformation(context))

            glide
                .load(path ?: errorPlaceholderId)
                .override(SIZE_ORIGINAL)
                .thumbnail(requestBuilder)
                .error(errorPlaceholderId)
                .into(iv)
        }
    }

    /**
     * A null uri loads errorPlaceholderId directly.
     */
    fun loadImage(
        context: Context,
        uri: Uri?,
        iv: ImageView,
        placeholderId: Int,
        errorPlaceholderId: Int
    ) {
        Glide.with(context)
            .load(uri ?: errorPlaceholderId)
            .override(SIZE_ORIGINAL)
            .placeholder(placeholderId)
            .error(errorPlaceholderId)
            .into(iv)
    }

    /**
     * A null bitmap loads placeholderId, which here also serves as the error drawable.
     */
    fun loadImage(
        context: Context,
        bitmap: Bitmap?,
        iv: ImageView,
        placeholderId: Int
    ) {
        Glide.with(context)
            .load(bitmap ?: placeholderId)
            .override(SIZE_ORIGINAL)
            .placeholder(placeholderId)
            .error(placeholderId)
            .into(iv)
    }

    /**
     * Sets no placeholder or error drawable; the adapters use it to show a fixed drawable without
     * any network request.
     */
    fun loadImage(context: Context, resId: Int, iv: ImageView) {
        Glide.with(context)
            .load(resId)
            .override(SIZE_ORIGINAL)
            .into(iv)
    }

    /**
     * Forwards unchanged to the string overload of loadImage.
     */
    fun loadAvatar(
        context: Context,
        path: String?,
        pathSmall: String?,
        iv: ImageView,
        placeholderId: Int,
        errorPlaceholderId: Int
    ) {
        loadImage(context, path, pathSmall, iv, placeholderId, errorPlaceholderId)
    }

    fun loadBackground(
        context: Context,
        path: String?,
        cv: CardView,
        placeholderId: Int,
        errorPlaceholderId: Int
    ) {
        // A failed load goes to onLoadFailed, which CustomTarget leaves empty, so the card keeps
        // its current background. A null path instead loads errorPlaceholderId as the resource,
        // and onResourceReady sets it as the background.
        Glide.with(context)
            .load(path ?: errorPlaceholderId)
            .override(SIZE_ORIGINAL)
            .placeholder(placeholderId)
            .error(errorPlaceholderId)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    cv.background = resource
                }

                // Nothing is reset when Glide clears the request, so the card keeps the last
                // drawable it was given.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    @BindingAdapter("profileImage")
    @JvmStatic
    fun ImageView.loadProfileImage(path: String?) {
        // A null path shows images_placeholder without a request. Any other path passes through
        // temporaryUrlTransform first, so a video link is rewritten before loading.
        if (path == null) {
            loadImage(context, R.drawable.images_placeholder, this)
        } else {
            loadAvatar(
                context,
                path.temporaryUrlTransform(),
                null,
                this,
                R.drawable.placeholder,
                R.drawable.images_placeholder
            )
        }
    }

    @BindingAdapter("userAvatar")
    @JvmStatic
    fun ImageView.loadUserAvatar(path: String?) {
        loadAvatar(context, path, null, this, R.drawable.placeholder, R.drawable.avatar_placeholder)
    }

    @BindingAdapter("newsImage")
    @JvmStatic
    fun ImageView.loadNewsImage(path: String?) {
        loadAvatar(context, path, null, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }

    @BindingAdapter("projectMedia")
    @JvmStatic
    fun ImageView.loadProjectMedia(media: MediaResponse?) {
        val path = media?.previews?.preview4  // Получаем самое большое превью из доступных
            ?: media?.previews?.preview3
            ?: media?.previews?.preview2
            ?: media?.previews?.preview1
            ?: media?.url
        val pathSmall = media?.previews?.preview1 // Получаем самое маленькое превью из доступных
            ?: media?.previews?.preview2
            ?: media?.previews?.preview3

        // Both chains can land on the same URL: with only preview2 present, path and pathSmall are
        // both preview2. pathSmall never falls back to preview4 or url, so with only preview4
        // present no thumbnail is requested. A null media leaves path null and shows
        // images_placeholder.
        loadAvatar(context, path, pathSmall, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }

    @BindingAdapter("projectMedia")
    @JvmStatic
    fun ImageView.loadProjectMedia(uri: Uri?) {
        // Data binding picks between the two projectMedia adapters by the type of the bound
        // expression. A null uri does nothing, so a reused view keeps its previous image.
        uri?.let { loadImage(context, uri, this, R.drawable.placeholder, R.drawable.ic_add_media_placeholder) }
    }

    @BindingAdapter("challengeImage")
    @JvmStatic
    fun ImageView.loadChallengeImage(path: String?) {
        loadImage(context, path, null, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }

    @BindingAdapter("achievementImage")
    @JvmStatic
    fun ImageView.loadAchievementImage(path: String?) {
        loadImage(context, path, null, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }

    @JvmStatic
    fun ImageView.loadSkillImage(path: String?) {
        loadImage(context, path, null, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }

    @BindingAdapter("instructionImage")
    @JvmStatic
    fun ImageView.loadInstructionImage(media: MediaResponse?) {
        if (media == null) {
            loadImage(context, R.drawable.placeholder, this)
        } else {
            val mediaType = MediaType.getMediaType(media.type)
            // Only VIDEO and IMAGE load media.url; any other type leaves the view untouched.
            when (mediaType) {
                MediaType.VIDEO, MediaType.IMAGE -> {
                    loadImage(
                        context,
                        media.url,
                        null,
                        this,
                        R.drawable.placeholder,
                        R.drawable.images_placeholder
                    )
                }
                else -> {}
            }
        }
    }

    @BindingAdapter("projectImage")
    @JvmStatic
    fun ImageView.loadProjectImage(project: ProjectEntity?) {
        // An empty backgroundUrl shows images_placeholder even when previews exist.
        if (project == null || project.backgroundUrl.isEmpty()) {
            loadImage(context, R.drawable.images_placeholder, this)
        } else {
            // Starts at preview3, so preview4 is never used here, and ends at backgroundUrl. The
            // transform runs on whichever URL is chosen but changes only one ending in a video
            // extension.
            val path = project.previews?.preview3 ?: project.previews?.preview2
            ?: project.previews?.preview1
            ?: project.backgroundUrl
            val adaptivePath = path.temporaryUrlTransform()
            // With a single preview, such as only preview1, path and pathSmall name the same URL.
            val pathSmall = project.previews?.preview1
                ?: project.previews?.preview2
                ?: project.previews?.preview3

            loadImage(
                context,
                adaptivePath,
                pathSmall,
                this,
                R.drawable.placeholder,
                R.drawable.images_placeholder
            )
        }
    }


    @BindingAdapter("appealMedia")
    @JvmStatic
    fun ImageView.loadAppealMedia(path: String?) {
        loadAvatar(context, path, null, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }

    @BindingAdapter("roundTvImage")
    @JvmStatic
    fun ImageView.loadRoundTvImage(project: RoundTvEntity?) {
        if (project == null || project.projectImageUrl.isEmpty()) {
            loadImage(context, R.drawable.images_placeholder, this)
        } else {
            // temporaryUrlTransform is applied only to the projectImageUrl fallback; preview4 is
            // used as is.
            val path = project.previews?.preview4 ?: project.projectImageUrl.temporaryUrlTransform()
            val previewBase64 = project.previewBase64
            val pathSmall =
                project.previews?.preview1 ?: project.previews?.preview2 ?: project.previews?.preview3
            // When previewBase64 is non-empty, it replaces pathSmall as the thumbnail.
            loadImageWithBase64Preview(
                context,
                path,
                pathSmall,
                previewBase64,
                this,
                R.drawable.placeholder,
                R.drawable.images_placeholder
            )
        }
    }

    @BindingAdapter("backgroundImage")
    @JvmStatic
    fun NestedScrollView.loadBackgroundImage(path: String?) {
        // Uses the same CustomTarget pattern as loadBackground, with R.drawable.placeholder as
        // every fallback; a null path sets that placeholder as the background.
        Glide.with(context)
            .load(path ?: R.drawable.placeholder)
            .override(SIZE_ORIGINAL)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    @BindingAdapter("contestBackground")
    @JvmStatic
    fun CardView.loadContestBackground(path: String?) {
        loadBackground(context, path, this, R.drawable.placeholder, R.drawable.images_placeholder)
    }
    /**
     * Для ссылок на видеофайлы заменяет "images" на "video".
     * */
    private fun String.temporaryUrlTransform(): String {
        // The suffix test ignores case, while replace swaps every occurrence of "images" anywhere
        // in the string, including host and file name, not just one path segment. For example,
        // ".../images/clip" ending in a listed extension becomes ".../video/clip"; URLs without
        // such an ending come back unchanged.
        val isVideo = FileUtils.VIDEO_EXTENSIONS.any { endsWith(it, true) }
        return if (isVideo) replace("images", "video") else this
    }

    @BindingAdapter("mediaPreviewBitmap")
    @JvmStatic
    fun ImageView.loadBitmap(bitmap: Bitmap?) {
        // Sets the bitmap directly, without Glide; a null bitmap leaves the current image in
        // place.
        bitmap?.let { setImageBitmap(it) }
    }
}
