package app.presenter

/**
 * Objeto singleton usado como handler padrão sem operação para eventos booleanos.
 * Os parâmetros são ignorados.
 */
object NoOpBooleanHandler : (Boolean) -> Unit {
    // Método chamado quando o valor for recebido, mas aqui não faz nada
    override fun invoke(p1: Boolean) = Unit
}
