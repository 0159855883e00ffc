package com.jetbrains.rd.platform.codeWithMe.property.client

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.base.IRdWireableDispatchHelper
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.reactive.IScheduler
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SchedulerDispatchHelperTest {
  private class Scheduler : IScheduler {
    override val isActive = true
    override val outOfOrderExecution = false
    override fun queue(action: () -> Unit) = action()
    override fun flush() {}
  }

  private class Host(override val clientId: ClientId, private val own: IScheduler?) : ClientHost {
    override val session = object : ClientHost.Session {
      override val protocol: IProtocol? = null
    }
    override fun clientScheduler(): IScheduler? = own
  }

  @Test
  fun `J008-14 work for the event thread goes to the client's scheduler, all of it under the client's id`() {
    val schedulers = ArrayList<IScheduler?>()
    val ids = ArrayList<ClientId?>()
    val delegate = object : IRdWireableDispatchHelper {
      override fun dispatch(scheduler: IScheduler?, action: () -> Unit) {
        schedulers.add(scheduler)
        action()
      }
    }
    val own = Scheduler()
    val other = Scheduler()
    val guest = ClientId("guest")
    val helper = SchedulerDispatchHelper(delegate, Host(guest, own))
    helper.dispatch(EdtScheduler) { ids.add(ClientId.current) }
    helper.dispatch(other) { ids.add(ClientId.current) }
    SchedulerDispatchHelper(delegate, Host(guest, null)).dispatch(EdtScheduler) {}
    assertEquals(listOf<IScheduler?>(own, other, EdtScheduler), schedulers)
    assertEquals(listOf(guest, guest), ids)
    assertEquals(ClientId.localId, ClientId.current)
  }
}
