/*
 * Plays a welcome video whose URL comes from the intent, shows a network error overlay while
 * offline and reports how much was watched. onCreate builds an ExoPlayer with a progressive HTTP
 * source, prepares it, starts playback and restarts it each time the player becomes ready. It also
 * registers a connectivity callback that hides the overlay and resumes on connect, and shows it
 * and pauses on loss. onPause and onResume pause and restart the same player. onDestroy sends the
 * watch report, then releases the player, clears the stored video, runs the loader, unregisters
 * the callback and detaches the navigator, in that order.
 */
package online.torterio.ui.welcomeVideo

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import app.common.Empty
import auth.ChatFlags
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject
import app.network.ConnectivityChecker
import app.network.NetworkChangeCallback
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.ActivityWelcomeVideoBinding
import online.torterio.ui.base.BaseActivity

class WelcomeVideoActivity : BaseActivity() {

    lateinit var binding: ActivityWelcomeVideoBinding

    @Inject
    lateinit var authenticator: ChatFlags

    @Inject
    lateinit var networkHandler: ConnectivityChecker

    /**
     * Nullable because it is only built for a non-empty URL and is set back to null after release;
     * every use goes through a safe call.
     */
    var player: ExoPlayer? = null

    /**
     * Kept so onDestroy can unregister the same instance it registered.
     */
    private var networkCallback: NetworkChangeCallback? = null

    fun showErrorView() {
        binding.errorNetworkView.visible(true)
        // Pausing keeps the position, so a later startPlayback continues from there.
        player?.pause()
    }

    fun startPlayback() {
        // A null player makes the comparison false, so nothing happens before the player is built
        // or after it is released.
        if (player?.isPlaying == false) {
            player?.play()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        binding = ActivityWelcomeVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.errorTitle.text =
            StringResolver.resolve(applicationContext, StringKey.WELCOME_VIDEO__ERROR_NETWORK_TITLE)
        binding.errorSubtitle.text =
            StringResolver.resolve(applicationContext, StringKey.WELCOME_VIDEO__ERROR_NETWORK_SUBTITLE)

        val url = intent.extras?.getString(WELCOME_VIDEO_KEY)

        // onBackPressed does not return from onCreate, so setup below is skipped explicitly for a
        // null or empty url.
        if (url.isNullOrEmpty()) {
            onBackPressed()
            return
        }

        val mediaSourceFactory = DefaultMediaSourceFactory(
            this, DefaultExtractorsFactory()
        )
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val extractorsFactory = DefaultExtractorsFactory()
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()
        binding.welcomeVideo.player = player
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        player?.setMediaSource(videoSource)

        val settingsButton = binding.welcomeVideo.findViewById<View>(R.id.exo_settings)
        // Hides the player view's settings control so it cannot be used on this screen.
        settingsButton.visible(false)

        player?.prepare()
        startPlayback()
        // Playback is started again on every STATE_READY, for example after buffering, since the
        // earlier call may come before the player is ready.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    startPlayback()
                }
            }
        })
        if (!networkHandler.isConnected()) {
            // Shows the overlay at once when there is no connection at start.
            showErrorView()
        }

        // Matches networks with internet over Wi-Fi or cellular; both callbacks go through
        // runOnUiThread because they touch views and the player.
        networkHandler.connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            NetworkChangeCallback(
                onAvailable = {
                    runOnUiThread {
                        binding.errorNetworkView.visible(false)
                        startPlayback()
                    }
                },
                onLost = {
                    runOnUiThread { showErrorView() }
                }
            ).also { networkCallback = it }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Report how much of the video was watched
        player?.apply {
            val totalDuration = this.contentDuration
            val currentTime = this.currentPosition
            // Example: with a 60000 ms duration, a 20000 ms position gives 0.33 and "from 1/4 to
            // 2/4"; 3000 ms gives "Not watched" with "3"; 60000 ms gives "Watched" with "60". The
            // first branch is checked first, so a finished video under 3.5 s still counts as
            // watched.
            val values = when {
                currentTime >= totalDuration -> {
                    Pair("Watched", ((currentTime / 1000).toString()))
                }

                currentTime < 3500 -> {
                    Pair("Not watched", ((currentTime / 1000).toString()))
                }

                else -> {
                    val watchedFraction = ((currentTime.toFloat() / totalDuration.toFloat()))
                    Pair(
                        "Watched partially", when {
                            watchedFraction <= 0.25f -> "from 0/4 to 1/4"
                            watchedFraction <= 0.5f -> "from 1/4 to 2/4"
                            watchedFraction <= 0.75f -> "from 2/4 to 3/4"
                            else -> "from 3/4 to 4/4"
                        }
                    )
                }
            }
            // The event carries one entry: the watch category mapped to seconds watched or a
            // quarter range.
            YandexMetrica.reportEvent("Welcome video", mapOf(values))
        }
        // The view lets go of the player before it is released.
        binding.welcomeVideo.player = null
        player?.release()
        player = null
        // The stored video is cleared so the next start does not show it again, and the backend is
        // told it was watched.
        authenticator.preferences.saveWelcomeVideo("")
        // The result of the loader is ignored by the empty callback.
        authenticator.loader.execute(Empty()) {}
        networkCallback?.let { networkHandler.connectivityManager.unregisterNetworkCallback(it) }
        // Cleared so the callback is never unregistered twice.
        networkCallback = null
        navigator.detach(this)
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        startPlayback()
    }

    companion object {
        /**
         * Intent extra holding the video URL; a missing or empty value makes the activity leave at
         * once.
         */
        const val WELCOME_VIDEO_KEY = "welcome_video"
    }
}
