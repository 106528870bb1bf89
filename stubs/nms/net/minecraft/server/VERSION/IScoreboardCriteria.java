package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's IScoreboardCriteria: b is the criteria that only commands and plug-ins change.
 */
public interface IScoreboardCriteria {

	IScoreboardCriteria b = new IScoreboardCriteria() {
	};

}
