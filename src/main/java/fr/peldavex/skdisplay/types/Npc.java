/*
 * Holds an untyped entity object and an int id, both final and set only by the constructor.
 */
package fr.peldavex.skdisplay.types;

/**
 * An NPC: the NMS entity that the code creating it hands on, and its entity id.
 */
public class Npc {

	private final Object entity;
	private final int id;

	public Npc(Object entity, int id) {
		this.entity = entity;
		this.id = id;
	}

	public Object getEntity() {
		return entity;
	}

	public int getID() {
		return id;
	}

}
