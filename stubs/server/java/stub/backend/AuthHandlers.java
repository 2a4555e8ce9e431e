/*
 * Backend stand-in (see BackendStub): sign-in, tokens, registration, password reset, identity
 * (email, phone, password, social accounts, confirm codes), organisation options and documents.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static stub.backend.BackendStub.Auth.NONE;
import static stub.backend.BackendStub.Auth.OPTIONAL;
import static stub.backend.BackendStub.Auth.REQUIRED;
import static stub.backend.BackendStub.HttpError;
import static stub.backend.BackendStub.fieldError;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.Store.s;

final class AuthHandlers {

    /** Confirm codes sent, by target (phone, email or user id); the stand-in sends none, it uses the seed's code. */
    private static final Map<String, String> codes = new HashMap<>();

    static void register(BackendStub b) {
        Store st = b.store;
        String code = st.seed.has("confirmCode") ? st.seed.get("confirmCode").getAsString() : "1234";

        // OAuth-style token endpoint: password, refresh_token and cross_auth (external provider) grants.
        b.route("POST connect/token", NONE, r -> {
            String grant = String.valueOf(r.any("grant_type"));
            JsonObject u;
            switch (grant) {
                case "password" -> {
                    u = st.userByLogin(r.any("username"));
                    if (u == null || !String.valueOf(r.any("password")).equals(s(u, "password"))) throw tokenError("invalid_username_or_password");
                }
                case "refresh_token" -> {
                    String id = st.useRefreshToken(r.any("refresh_token"));
                    u = id == null ? null : st.find("users", id);
                    if (u == null) throw tokenError("invalid_refresh_token");
                }
                case "cross_auth" -> {
                    u = socialUser(st, r.any("provider"), r.any("token"));
                    if (u == null) throw tokenError("error_social_attach_text");
                }
                default -> throw tokenError("unsupported_grant_type");
            }
            if (Store.bool(u, "deleted")) throw tokenError("deleted_account");
            if (Store.bool(u, "blocked")) throw tokenError("user_blocked");
            return st.issueTokens(s(u, "id"));
        });

        b.route("POST api/v1/identity/registration/validation", NONE, r -> { validate(st, r, null); return ok(); });

        // Creates the user; with a phone the account waits for the SMS code (registration/confirm).
        b.route("POST api/v1/identity/registration", NONE, r -> {
            String name = first(r.any("userName"), r.any("username"), r.any("nickname"), r.any("fullName"));
            String password = r.any("password");
            // Employee registration: step 1 registers the contact alone (the code confirms it), the
            // nickname step completes that account with a name and a password.
            String contact = first(r.any("email"), r.any("phoneNumber"), r.any("phone"));
            JsonObject pending = st.userByLogin(contact);
            if (name == null && password == null && contact != null) {
                if (pending == null) {
                    validate(st, r, null);
                    pending = newUser(st, null, r.any("email"), first(r.any("phone"), r.any("phoneNumber")));
                    st.list("users").add(pending);
                } else if (s(pending, "userName") != null) {
                    throw fieldError(r.any("email") != null ? "Email" : "Phone", (r.any("email") != null ? "email" : "phone") + "_already_exist");
                }
                pending.addProperty("sessionId", UUID.randomUUID().toString());
                return obj("sessionId", s(pending, "sessionId"));
            }
            if (pending != null && s(pending, "userName") == null && name != null) {
                validate(st, r, pending);
                if (password == null || password.length() < 6) throw fieldError("Password", "password_length_error");
                pending.addProperty("userName", name);
                pending.addProperty("password", password);
                pending.addProperty("registrationComplete", true);
                return obj("sessionId", s(pending, "sessionId"));
            }
            validate(st, r, null);
            if (password == null || password.length() < 6) throw fieldError("Password", "password_length_error");
            JsonObject u = newUser(st, name, r.any("email"), r.any("phone"));
            u.addProperty("password", password);
            u.addProperty("gender", r.any("gender"));
            if (r.any("birthdayYear") != null) u.addProperty("birthdayYear", Integer.parseInt(r.any("birthdayYear")));
            u.addProperty("sessionId", r.any("sessionId"));
            st.list("users").add(u);
            JsonObject out = st.issueTokens(s(u, "id"));
            out.addProperty("userId", s(u, "id"));
            out.addProperty("id", s(u, "id"));
            return out;
        });

        b.route("POST api/v1/identity/registration/confirm-code/send", NONE, r -> {
            String phone = r.any("phone");
            if (phone == null || phone.isBlank()) throw fieldError("Phone", "invalid_target");
            codes.put(phone, code);
            return ok();
        });

        b.route("POST api/v1/identity/registration/confirm", NONE, r -> {
            String phone = r.any("phone");
            if (phone == null || !codes.containsKey(phone)) throw fieldError("Phone", "invalid_target");
            if (!codes.get(phone).equals(r.any("code"))) throw fieldError("Code", "invalid_code");
            codes.remove(phone);
            JsonObject u = st.userByLogin(phone);
            if (u == null) {
                u = newUser(st, null, null, phone);
                st.list("users").add(u);
            }
            u.addProperty("phoneConfirmed", true);
            return st.issueTokens(s(u, "id"));
        });

        b.route("POST api/v1/identity/social/user", NONE, r -> {
            String provider = r.any("provider"), token = r.any("token");
            if (provider == null || token == null) throw fieldError("Provider", "vk_login_failed");
            JsonObject u = socialUser(st, provider, token);
            if (u == null) {
                validate(st, r, null);
                u = newUser(st, r.any("username"), null, null);
                if (r.any("birthdayYear") != null) u.addProperty("birthdayYear", Integer.parseInt(r.any("birthdayYear")));
                u.add("socials", obj(socialKey(provider), token));
                st.list("users").add(u);
            }
            return st.issueTokens(s(u, "id"));
        });

        b.route("POST api/v1/identity/email/confirm", NONE, r -> {
            JsonObject u = st.get("users", r.any("userId"));
            if (!code.equals(r.any("code"))) throw fieldError("Code", "email_confirmation_error");
            u.addProperty("emailConfirmed", true);
            return st.issueTokens(s(u, "id"));
        });

        // Password reset: a code goes to the contact (email or phone), the confirm call sets the new password.
        b.route("PUT api/v2/identity/reset-password", NONE, r -> {
            JsonObject u = st.userByLogin(r.any("contact"));
            if (u == null) throw fieldError("Email", "no_user_with_this_email");
            codes.put(r.any("contact").toLowerCase(), code);
            return ok();
        });
        b.route("PUT api/v2/identity/reset-password/confirm", NONE, r -> {
            String contact = String.valueOf(r.any("contact")).toLowerCase();
            JsonObject u = st.userByLogin(contact);
            if (u == null) throw fieldError("Email", "no_user_with_this_email");
            if (!code.equals(r.any("code")) || !codes.containsKey(contact)) throw fieldError("Code", "invalid_code");
            String password = first(r.any("password"), r.any("newPassword"));
            if (password != null) {
                if (password.length() < 6) throw fieldError("Password", "password_length_error");
                u.addProperty("password", password);
            }
            codes.remove(contact);
            return st.issueTokens(s(u, "id"));
        });

        b.route("GET api/v1/organization/module/option", OPTIONAL, r -> {
            var items = st.list("moduleOptions");
            return ok("total", items.size(), "items", BackendStub.arr(items));
        });
        b.route("GET api/v1/organization/document", OPTIONAL, r -> {
            JsonObject d = st.seed.getAsJsonObject("documents").deepCopy();
            d.addProperty("hasError", false);
            return d;
        });

        // Identity of the signed-in user.
        b.route("PUT api/v1/identity/user", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            String email = r.any("email");
            if (email != null) { checkFree(st, "email", email, u, "Email"); u.addProperty("email", email); }
            if (r.any("password") != null) u.addProperty("password", r.any("password"));
            return ok();
        });
        b.route("PUT api/v1/identity/user/email", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            String email = r.any("email");
            if (email == null || !email.contains("@")) throw fieldError("Email", "email_pattern_error");
            checkFree(st, "email", email, u, "Email");
            u.addProperty("email", email);
            u.addProperty("emailConfirmed", false);
            codes.put(r.userId, code);
            return ok();
        });
        b.route("PUT api/v1/identity/user/phone", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            String phone = r.any("phone");
            if (phone == null || phone.isBlank()) throw fieldError("Phone", "invalid_target");
            checkFree(st, "phone", phone, u, "Phone");
            u.addProperty("phone", phone);
            return ok();
        });
        b.route("PUT api/v1/identity/user/password", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            String old = first(r.any("oldPassword"), r.any("currentPassword"));
            if (old != null && !old.equals(s(u, "password"))) throw fieldError("Password", "invalid_username_or_password");
            String password = first(r.any("password"), r.any("newPassword"));
            if (password == null || password.length() < 6) throw fieldError("Password", "password_length_error");
            u.addProperty("password", password);
            return ok();
        });
        b.route("POST api/v1/identity/confirm-code/send", REQUIRED, r -> { codes.put(r.userId, code); return ok(); });
        b.route("POST api/v1/identity/confirm", REQUIRED, r -> {
            if (!code.equals(r.any("code")) || codes.remove(r.userId) == null) throw fieldError("Code", "invalid_code");
            JsonObject u = st.get("users", r.userId);
            u.addProperty("emailConfirmed", true);
            u.addProperty("phoneConfirmed", true);
            return ok();
        });
        for (String path : new String[]{"api/v1/external/user", "api/v1/identity/social/attach"}) {
            b.route("POST " + path, REQUIRED, r -> {
                String provider = r.any("provider");
                if (provider == null || r.any("token") == null) throw fieldError("Provider", "error_social_attach_text");
                JsonObject other = socialUser(st, provider, r.any("token"));
                if (other != null && !s(other, "id").equals(r.userId)) throw fieldError("Provider", "error_social_attach_text");
                JsonObject u = st.get("users", r.userId);
                if (!u.has("socials") || !u.get("socials").isJsonObject()) u.add("socials", new JsonObject());
                u.getAsJsonObject("socials").addProperty(socialKey(provider), r.any("token"));
                return ok();
            });
        }
        for (String path : new String[]{"api/v1/external/user", "api/v1/identity/social/detach"}) {
            b.route("DELETE " + path, REQUIRED, r -> {
                JsonObject u = st.get("users", r.userId);
                if (s(u, "password") == null) throw fieldError("Provider", "detach_social_error_no_password_set_text");
                if (u.has("socials") && u.get("socials").isJsonObject()) u.getAsJsonObject("socials").remove(socialKey(String.valueOf(r.any("provider"))));
                return ok();
            });
        }
        b.route("DELETE api/v1/identity/reason/term/user", REQUIRED, r -> {
            st.get("users", r.userId).addProperty("deleted", true);
            st.revokeUser(r.userId);
            return ok();
        });
        b.route("GET api/v1/identity/dropdown", OPTIONAL, r -> {
            var items = st.where("dropdowns", d -> String.valueOf(r.q("Type")).equalsIgnoreCase(s(d, "type")));
            return ok("total", items.size(), "items", BackendStub.arr(items));
        });
    }

    /**
     * Every failed grant, including an unknown grant type, gets the error code invalid_grant, and
     * the specific reason appears only in error_description; an OAuth 2.0 token endpoint would
     * instead put unsupported_grant_type in the error field itself.
     */
    static HttpError tokenError(String description) {
        JsonObject e = BackendStub.error(400, description);
        e.addProperty("error", "invalid_grant");
        e.addProperty("error_description", description);
        return new HttpError(400, e);
    }

    static JsonObject socialUser(Store st, String provider, String token) {
        if (provider == null || token == null) return null;
        for (JsonObject u : st.list("users")) {
            if (u.has("socials") && u.get("socials").isJsonObject() && token.equals(s(u.getAsJsonObject("socials"), socialKey(provider)))) return u;
        }
        return null;
    }

    /** The key of a provider in a user's socials: the app names VK "Vkontakte" (Constants.PROVIDER_VK), the profile's social block reads "vk". */
    static String socialKey(String provider) {
        return provider.equalsIgnoreCase("Vkontakte") ? "vk" : provider.toLowerCase();
    }

    /** Checks nickname, email and phone as the registration screens send them; 400 per field when taken or malformed. */
    static void validate(Store st, BackendStub.Req r, JsonObject self) throws HttpError {
        String name = first(r.any("userName"), r.any("username"), r.any("nickname"));
        if (name != null) {
            if (name.isBlank()) throw fieldError("Username", "nickname_blank_error");
            if (name.length() < 3 || name.length() > 30) throw fieldError("Username", "nickname_length_error");
            if (!name.matches("[A-Za-z0-9_.]+")) throw fieldError("Username", "nickname_pattern_error");
            checkFree(st, "userName", name, self, "Username");
        }
        String email = r.any("email");
        if (email != null && !email.isEmpty()) {
            if (!email.contains("@")) throw fieldError("Email", "email_pattern_error");
            checkFree(st, "email", email, self, "Email");
        }
        String phone = r.any("phone");
        if (phone != null && !phone.isEmpty()) checkFree(st, "phone", phone, self, "Phone");
    }

    static void checkFree(Store st, String key, String value, JsonObject self, String field) throws HttpError {
        for (JsonObject u : st.list("users")) {
            if (u != self && value.equalsIgnoreCase(s(u, key))) throw fieldError(field, field.toLowerCase() + "_already_exist");
        }
    }

    static JsonObject newUser(Store st, String name, String email, String phone) {
        String id = UUID.randomUUID().toString();
        return obj("id", id, "userName", name, "email", email, "phone", phone, "experience", 0, "emailConfirmed", false,
                "registrationComplete", name != null, "role", "User", "createdDate", Store.now());
    }

    static String first(String... values) {
        for (String v : values) if (v != null) return v;
        return null;
    }
}
