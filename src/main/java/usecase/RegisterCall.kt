/*
 * Wraps a registration body so the async use case can take it as its untyped parameter.
 */
package usecase

import api.AuthApi
import app.coroutines.AsyncUseCase
import app.network.NetworkCallHandler
import online.torterio.remote.auth.RegisterRequest

/** The parameter of [RegisterRequestUseCase]: the registration body to send. */
class RegisterCall(val request: RegisterRequest)

/**
 * Sends a registration (POST api/v1/identity/registration); the result is Either of the
 * ErrorMessage or the RegisterResponse (its session id).
 */
class RegisterRequestUseCase(private val callHandler: NetworkCallHandler, private val api: AuthApi) : AsyncUseCase() {
    /**
     * Casts the parameter to RegisterCall, so any other argument throws; the lambda passes the
     * response on unchanged.
     */
    override fun doWork(p: Any?): Any = callHandler.execute(api.register((p as RegisterCall).request)) { it }
}
