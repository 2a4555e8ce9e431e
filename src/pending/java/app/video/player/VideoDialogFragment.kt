/*
 * Shows a full-screen video dialog whose buttons control a Player, with controls that toggle
 * together and an auto-hide countdown timer. onViewCreated binds the player to the views,
 * registers a player listener and click listeners told apart by integer codes, shows the main
 * controls and starts the timer. updateControlsVisibility flips every control at once and starts
 * or cancels the timer to match. onDestroy cancels the timer before running playerFactory and the
 * superclass teardown.
 */
package app.video.player

import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.media3.ui.DefaultTimeBar
import app.databinding.VideoPlayerBaseBinding
import app.runtime.Player
import app.settings.sync.BaseBindingDialogFragment
import hs.TimeBarListener
import views.SearchVisibilityState
import views.ViewBindingAdapters
import timers.AutoHideTimerFactory
import online.torterio.R
import state.PlayerItem
import delegates.LazyValue

class VideoDialogFragment : BaseBindingDialogFragment<VideoPlayerBaseBinding>() {

    /**
     * May be null. Every use goes through a safe call, so the views are still set up without a
     * player.
     */
    var player: Player? = null
    val controlState: PlayerItem = PlayerItem()
    /**
     * Invoked once in onDestroy, after the timer is cancelled. By default it does nothing.
     */
    var playerFactory: () -> Unit = {}

    /**
     * The factory receives the code 22 and this fragment.
     */
    private val autoHideTimerLazy: LazyValue<CountDownTimer> = LazyValue(AutoHideTimerFactory(22, this))

    override val layoutId: Int
        get() = R.layout.fragment_full_screen_video_dialog
    override val target: PlayerItem
        get() = controlState


    override fun onDestroy() {
        // Cancelling first stops further timer callbacks once destruction begins. Reading
        // autoHideTimer here also builds the timer if it was never used.
        autoHideTimer.cancel()
        playerFactory()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.playerView.player = player
        val controlsVisible = SearchVisibilityState()
        controlsVisible.value = true

        // The listener gets the visibility state, set to true just above, together with this
        // fragment.
        player?.addListener(VideoPlayerListener(controlsVisible, 0, this))

        // Обработчик тапа по видео
        binding.playerView.setOnClickListener(
            ControlClickListener(
                this,
                5
            )
        )

        // Обработчик тапа по кнопке паузы/плэй
        binding.playPauseButton.setOnClickListener(
            ControlClickListener(
                this,
                4
            )
        )

        // Установка иконки для статуса паузы
        player?.let { p ->
            if (!p.isPlaying()) {
                // The play icon is set only when the player is paused. Otherwise the icon is not
                // changed here.
                binding.playPauseButton.setImageResource(R.drawable.ic_play_with_blur)
            }
        }

        // Обработчик тапа по кнопке перемотки вперёд
        binding.rewindForwardButton.setOnClickListener(
            ControlClickListener(
                this,
                2
            )
        )

        // Обработчик тапа по кнопке перемотки назад
        binding.rewindBackButton.setOnClickListener(
            ControlClickListener(
                this,
                3
            )
        )

        // Управление звуком
        setSoundVolume(player?.volume == 1f)
        // Drawable alpha runs from 0 to 255, so 64 makes the volume panel background about a
        // quarter opaque.
        binding.volumeExpandLl.background.setAlpha(64)
        binding.volumeBtn.setOnClickListener(
            ControlClickListener(
                this,
                0
            )
        )

        // Обработчик тапа по кнопке раскрыть
        binding.expandBtn.setOnClickListener(
            ControlClickListener(
                this,
                6
            )
        )

        // Обработчик тапа по кнопке закрыть
        binding.closeButton.setOnClickListener(
            ControlClickListener(
                this,
                1
            )
        )

        // Время
        binding.videoControlView.player = player
        // The time bar is found inside videoControlView, which is bound to the same player just
        // above.
        val timeBar = binding.videoControlView.findViewById<DefaultTimeBar>(R.id.exo_progress)
        val listener = TimeBarListener(1, this)
        timeBar.addListener(listener)

        // The main controls start visible, so the first updateControlsVisibility call hides them.
        // expandBtn, volumeExpandLl and videoControlView are not set here.
        ViewBindingAdapters.setVisible(binding.rewindBackButton, true)
        ViewBindingAdapters.setVisible(binding.rewindForwardButton, true)
        ViewBindingAdapters.setVisible(binding.playPauseButton, true)
        ViewBindingAdapters.setVisible(binding.volumeBtn, true)
        ViewBindingAdapters.setVisible(binding.closeButton, true)

        autoHideTimer.start()
    }

    fun updateControlsVisibility() {
        // The play/pause button's current visibility decides the new state of every control. If it
        // is showing, all controls are hidden and the timer is cancelled; if it is hidden, all are
        // shown and the timer starts again.
        val isVisible = binding.playPauseButton.visibility != View.VISIBLE
        ViewBindingAdapters.setVisible(binding.rewindBackButton, isVisible)
        ViewBindingAdapters.setVisible(binding.rewindForwardButton, isVisible)
        ViewBindingAdapters.setVisible(binding.playPauseButton, isVisible)
        ViewBindingAdapters.setVisible(binding.volumeBtn, isVisible)
        ViewBindingAdapters.setVisible(binding.expandBtn, isVisible)
        ViewBindingAdapters.setVisible(binding.volumeExpandLl, isVisible)
        ViewBindingAdapters.setVisible(binding.closeButton, isVisible)
        ViewBindingAdapters.setVisible(binding.videoControlView, isVisible)

        if (isVisible) {
            autoHideTimer.start()
        } else {
            autoHideTimer.cancel()
        }
    }

    /**
     * onViewCreated passes true only when the volume is exactly 1f. A player at 0.5 is therefore
     * set to 0 and shows the sound-off icon, and a null player only gets the icon.
     */
    fun setSoundVolume(soundOn: Boolean) {
        // Установка иконки для статуса звука
        binding.volumeBtn.setImageIcon(
            Icon.createWithResource(
                binding.root.context,
                if (soundOn) R.drawable.ic_sound_on_without_background else R.drawable.ic_sound_off_without_background
            )
        )
        // Управление звуком
        player?.also {
            // The volume is set only to 1f or 0f, which matches the exact 1f test in
            // onViewCreated.
            it.setVolume(if (soundOn) 1f else 0f)
        }
    }

    val autoHideTimer: CountDownTimer
        get() = autoHideTimerLazy.value

    /**
     * Cancelling and then starting a CountDownTimer runs it again from its full duration.
     */
    fun restartAutoHideTimer() {
        autoHideTimer.cancel()
        autoHideTimer.start()
    }
}
