// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the links (web and JetBrains Gateway) that
// reach a remote-development host over SSH.
package com.intellij.remoteDev.util

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/** What a client needs to reach the host over SSH and open the project there. */
class SshLinkConnectionDetails(val idePath: String, val projectPath: String, val host: String, val port: Int, val user: String) {
  fun toParams(): Map<String, String> = linkedMapOf(
    "host" to host, "port" to "$port", "user" to user,
    "projectPath" to projectPath, "idePath" to idePath)
}

object RemoteDevProtocolUtil {
  @JvmStatic
  fun createHttpUrl(params: Map<String, String>): String = "https://remote-dev.invalid/#" + fragment(params)

  @JvmStatic
  fun createGatewayUrl(params: Map<String, String>): String = "gateway://connect#" + fragment(params)

  private fun fragment(params: Map<String, String>): String =
    params.entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8) }
}
