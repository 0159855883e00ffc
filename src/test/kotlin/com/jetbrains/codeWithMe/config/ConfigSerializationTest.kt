package com.jetbrains.codeWithMe.config

import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConfigSerializationTest {
  @Test
  fun `J008-23 configurations go to JSON and back`() {
    val node = ConfigNode(buildJsonObject { put("k", JsonPrimitive(1)) })
    val connection = ConnectionConfig(
      name = "n", primaryUri = URI("tcp://localhost:1"), secondaryUri = URI("tcp://localhost:2"),
      tags = setOf(ConfigTag("t")), endpoints = listOf(Endpoint(buildJsonObject {})), port = 5, settings = node,
    )
    val text = Json.encodeToString(ConnectionConfig.serializer(), connection)
    assertTrue(text.contains("\"primaryUri\":\"tcp://localhost:1\""), text)
    assertEquals(connection, Json.decodeFromString(ConnectionConfig.serializer(), text))

    val launch = LaunchDescriptor(name = "l", displayName = "L", kind = ClientRole.Unknown, source = node, target = node)
    val serializer = WireSerializers.launchDescriptorSerializer()
    assertEquals(launch, Json.decodeFromString(serializer, Json.encodeToString(serializer, launch)))
    assertEquals(node, Json.decodeFromString(SharedStateFacade.serializer(), """{"content":{"k":1}}"""))
    assertEquals(emptyList<ClientRole>(), ClientRoles.knownValues())
    assertEquals(ClientRole.Unknown, Json.decodeFromString(ClientRoles.serializer, "\"Unknown\""))

    SharedStateFacade.setEnabled(true)
    try {
      assertTrue(SharedStateFacade.isEnabled())
    }
    finally {
      SharedStateFacade.setEnabled(false)
    }
  }
}
