package org.bukkit.inventory;

/**
 * Stand-in for Bukkit's ItemStack: an item type by its numeric id.
 */
public class ItemStack {

	private final int type;

	public ItemStack(int type) {
		this.type = type;
	}

	public int getTypeId() {
		return type;
	}

}
