// Stand-in for the terminal emulator that the IDE bundles (JediTerm): the connection of a terminal to its process.
package com.jediterm.terminal

interface TtyConnector
