/*
 * Lets the user pick between phone and email registration, carrying the gender, birth year,
 * nickname and password it gets in its arguments into whichever screen the navigator opens next.
 * onCreate injects dependencies and builds the view model first. onViewCreated then reads the
 * arguments and wires the two buttons, so everything the listeners use exists before any click.
 * Each click logs an analytics event and then navigates, passing the same four values.
 */
package online.torterio.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.FragmentChooseRegisterBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.ui.base.BaseFragment

class ChooseRegisterFragment : BaseFragment<FragmentChooseRegisterBinding, ChooseRegisterViewModel>() {

    override var showBottomNavigationView: Boolean = false

    override var showToolbarDivider: Boolean = false

    override lateinit var viewModel: ChooseRegisterViewModel

    override val layoutId: Int = R.layout.fragment_choose_register

    @StringRes
    override val titleToolbar: Int = R.string.empty_string

    override val showToolbar: Boolean = true

    override val showRoundLogoInToolbar: Boolean = true

    override val showResetButton: Boolean = true

    /**
     * Injection runs before the view model lookup, because that lookup reads viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ChooseRegisterViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gender = arguments?.getString("user_gender").toString()
        // The fallback of 0 applies only when arguments itself is null; Bundle.getInt already
        // returns 0 for an absent key.
        val year = arguments?.getInt("user_year") ?: 0
        val nickname = arguments?.getString("user_name").toString()
        val password = arguments?.getString("user_password").toString()

        initButtons(gender, year, nickname, password)

    }

    /**
     * Both listeners capture the same four values, so the two paths differ only in which
     * registration screen the navigator shows.
     */
    private fun initButtons(gender: String, year: Int, nickname: String, password: String) {
        view!!.findViewById<AppCompatButton>(R.id.phoneBtn).setOnClickListener {
            AnalyticsHelper.trackEvent("Button choose register - phone")
            navigator.showRegisterPhone(gender, year, nickname, password, findNavController())
        }

        view!!.findViewById<AppCompatButton>(R.id.emailBtn).setOnClickListener {
            AnalyticsHelper.trackEvent("Button choose register - email")
            navigator.showRegisterEmail(gender, year, nickname, password, findNavController())
        }
    }

}
