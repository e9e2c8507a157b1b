// Stand-in for the remote config service (the values app.config.RemoteConfig fetches) and the portal's web pages the app opens (sign-in, terms and the other pages the remote config names).
package backend

import com.google.gson.JsonParser
import java.net.URLDecoder

/**
 * `remote-config/v1/values`: the seed's `remoteConfig` as `{entries}`, `{root}` in it standing for this stand-in's own root.
 * `portal/login`: the sign-in form; the customer's document or e-mail and password send the page on to `portal/home-app?code=…`
 * with a one-time code the store knows (the app's code sign-in takes it). `portal/{page}`: the seed's `pages`, title and text.
 */
object Pages {

    private fun html(title: String, body: String, status: Int = 200) = Response(status,
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray(),
        "text/html; charset=utf-8")

    private val form = """<form method="post"><input name="usuario" placeholder="CPF ou e-mail"><input name="senha" type="password" placeholder="Senha"><button type="submit">Entrar</button></form>"""

    fun install(router: Router) = with(router) {
        get("remote-config/v1/values") { r ->
            Response.json(json("entries" to JsonParser.parseString(Store.gson.toJson(r.store.root.obj("remoteConfig")).replace("{root}", r.root))))
        }
        get("portal/login") { html("Entrar", form) }
        post("portal/login") { r ->
            val fields = r.body.split('&').associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            val user = fields["usuario"].orEmpty()
            val customer = r.store.customerByDocument(user) ?: r.store.customers.firstOrNull { it.str("email").equals(user, ignoreCase = true) }
            if (customer == null || customer.str("password") != fields["senha"]) html("Entrar", "<p>Usuário ou senha inválidos</p>$form", 401)
            else Response(302, ByteArray(0), "text/html; charset=utf-8", mapOf("Location" to "${r.root}portal/home-app?code=${RestRoutes.newCode(r, customer)}"))
        }
        get("portal/home-app") { html("Minha NET", "<p>Voltando ao app</p>") }
        get("portal/{page}") { r ->
            val page = r.store.root.obj("pages").getAsJsonObject(r.param("page")) ?: throw HttpError(404, "página não encontrada")
            html(page.str("title").orEmpty(), "<p>${page.str("text").orEmpty()}</p>")
        }
    }
}
