/*
 * A Compose login form bound to LoginViewModel. Each field keeps its own text state and copies
 * every edit into the view model. The error flags and texts are MutableState objects that the
 * caller owns and fills. The button hands off to Retry and doesn't read the fields itself.
 */
package online.torterio.ui.auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import online.torterio.R

/**
 * The login screen: the login (nickname, e-mail or phone, as [loginLabel] says) and password
 * fields with their errors, the login button, and the links to the password reset and the
 * registration. The fields write to the view model's loginInput / passwordInput.
 *
 * As LoginFragment fills them, [showPasswordError] / [passwordErrorText] carry the error of the
 * login field and [showLoginError] / [loginErrorText] the error of the password field.
 * While [interactiveState] is false (keyboard shown) the links are hidden.
 */
@Composable
fun LoginUi(
    loginVM: LoginViewModel,
    loginLabel: MutableState<String>,
    showPasswordError: MutableState<Boolean>,
    showLoginError: MutableState<Boolean>,
    passwordErrorText: MutableState<String>,
    loginErrorText: MutableState<String>,
    interactiveState: MutableState<Boolean>,
    retry: Retry
) {
    // Both values are taken once from the view model's current inputs. remember has no key, so
    // later changes to loginInput or passwordInput made elsewhere don't reach the fields.
    var login by remember { mutableStateOf(loginVM.loginInput.value.orEmpty()) }
    var password by remember { mutableStateOf(loginVM.passwordInput.value.orEmpty()) }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.login__title), style = MaterialTheme.typography.h5)

        // Each edit updates both the local state, which redraws the field, and loginVM.loginInput,
        // so the view model always holds the latest text.
        OutlinedTextField(
            value = login,
            onValueChange = {
                login = it
                loginVM.loginInput.value = it
            },
            label = { Text(loginLabel.value) },
            isError = showPasswordError.value,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth()
        )
        // The field's error outline follows the flag alone, but the message line also needs some
        // text. A true flag with an empty text marks the field with no line below it.
        if (showPasswordError.value && passwordErrorText.value.isNotEmpty()) {
            Text(text = passwordErrorText.value, color = MaterialTheme.colors.error)
        }

        // Works like the login field. PasswordVisualTransformation only masks what is drawn; the
        // local state and loginVM.passwordInput keep the plain text.
        OutlinedTextField(
            value = password,
            onValueChange = {
                password = it
                loginVM.passwordInput.value = it
            },
            label = { Text(stringResource(R.string.login__tv_password)) },
            isError = showLoginError.value,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth()
        )
        // Shown under the password field, by the same rule as the message above.
        if (showLoginError.value && loginErrorText.value.isNotEmpty()) {
            Text(text = loginErrorText.value, color = MaterialTheme.colors.error)
        }

        // The button passes no values, so whatever Retry runs has to work from what the view model
        // already holds.
        Button(onClick = { retry.retry() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.login__btn_login))
        }

        // While interactiveState is false both links are left out of the composition, so they
        // can't be tapped either.
        if (interactiveState.value) {
            TextButton(onClick = { loginVM.onForgotPasswordClick() }) {
                Text(stringResource(R.string.login__btn_forgot_password))
            }
            TextButton(onClick = { loginVM.onRegisterClick() }) {
                Text(stringResource(R.string.login__btn_register))
            }
        }
    }
}
