package com.intellij.platform.execution.frontend.split

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.framework.IRdTask
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.framework.impl.RpcTimeouts
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import java.nio.file.Files

fun openProject(): Project = ProjectManager.getInstance().loadAndOpenProject(Files.createTempDirectory("split").toString())!!

fun sessionOf(project: Project): ClientProjectSession = object : ClientProjectSession {
  override val project = project
}

@Suppress("UNCHECKED_CAST")
fun dataContext(vararg data: Pair<DataKey<*>, Any?>): DataContext = object : DataContext {
  override fun <T> getData(key: DataKey<T>): T? = data.firstOrNull { it.first == key }?.second as T?
}

/** The backend's end of a call: answers each request at once and keeps it. */
class AnsweringCall<Q, R>(private val answer: (Q) -> RdTaskResult<R>) : IRdCall<Q, R> {
  val requests = ArrayList<Q>()

  override fun sync(request: Q, timeouts: RpcTimeouts?): R {
    requests.add(request)
    return (answer(request) as RdTaskResult.Success<R>).value
  }
  override fun start(request: Q, responseScheduler: IScheduler?): IRdTask<R> = start(Lifetime.Eternal, request, responseScheduler)
  override fun start(lifetime: Lifetime, request: Q, responseScheduler: IScheduler?): IRdTask<R> {
    requests.add(request)
    return RdTask<R>().also { it.result.set(answer(request)) }
  }
  override suspend fun startSuspending(lifetime: Lifetime, request: Q, responseScheduler: IScheduler?): R = sync(request, null)
  override suspend fun startSuspending(request: Q, responseScheduler: IScheduler?): R = sync(request, null)
}
