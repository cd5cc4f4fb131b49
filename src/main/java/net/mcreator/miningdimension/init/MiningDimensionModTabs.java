/*
 * Creates the mod's creative tab when load() runs, with the MAGIC_ORE block as its icon and no
 * search bar; TAB_MINING_DIMENSION_TAB stays null until then.
 */
package net.mcreator.miningdimension.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MiningDimensionModTabs {
	public static CreativeModeTab TAB_MINING_DIMENSION_TAB;

	public static void load() {
		TAB_MINING_DIMENSION_TAB = new CreativeModeTab("tabmining_dimension_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(MiningDimensionModBlocks.MAGIC_ORE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
