package unnamed

import libv2ray.CoreController

/** Starts and stops ApiConnector's own core (the one behind 127.0.0.1:10809). */
object ConnectorCore {
    @JvmStatic
    fun start(configJson: String): CoreController = CoreController().also { it.startLoop(configJson) }

    @JvmStatic
    fun stop(core: CoreController) {
        core.stopLoop()
    }
}
