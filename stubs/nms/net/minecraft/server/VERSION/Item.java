package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's Item: an item type by its numeric id.
 */
public class Item {

	private final int id;

	private Item(int id) {
		this.id = id;
	}

	/**
	 * Any id gives an item here; NMS gives null for an unregistered one.
	 */
	public static Item getById(int id) {
		return new Item(id);
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}

}
