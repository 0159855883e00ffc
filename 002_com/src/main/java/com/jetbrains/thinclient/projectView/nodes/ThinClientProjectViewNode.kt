package com.jetbrains.thinclient.projectView.nodes

import com.jetbrains.rd.ide.model.ProjectViewNodeDescriptor

/** A node of the client's project view: the backend node [id], described by [descriptor]. */
class ThinClientProjectViewNode(val id: Int?, val descriptor: ProjectViewNodeDescriptor?)
