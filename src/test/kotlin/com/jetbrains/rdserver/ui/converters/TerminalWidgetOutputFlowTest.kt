package com.jetbrains.rdserver.ui.converters

import com.jetbrains.codeWithMe.model.BeTerminalWidget
import com.jetbrains.codeWithMe.model.BeTerminalWidgetOutput
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TerminalWidgetOutputFlowTest {
  @Test
  fun `J010-27 terminal output reaches the widget model only once the widget is ready`() = runBlocking {
    val widget = BeTerminalWidget()
    val received = mutableListOf<String>()
    widget.output.advise(Lifetime.Eternal) { received.add(it.text) }
    val output = MutableSharedFlow<BeTerminalWidgetOutput>(replay = 8)
    val ready = CompletableDeferred<Unit>()
    val job = launch { TerminalWidgetConverterCreateOutputFlowClosure(output, ready, widget)(this) }
    output.emit(BeTerminalWidgetOutput("$ ls"))
    yield()
    assertEquals(emptyList<String>(), received)
    ready.complete(Unit)
    output.emit(BeTerminalWidgetOutput("a.txt"))
    yield(); yield()
    assertEquals(listOf("$ ls", "a.txt"), received)
    job.cancel()
  }
}
