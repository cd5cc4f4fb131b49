/*
 * Lights a portal when the item is used: the air cell next to the clicked face goes to
 * portalSpawn, and the block found there afterwards decides the result.
 */
package net.mcreator.miningdimension.item;

import net.mcreator.miningdimension.block.MiningDimensionPortalBlock;
import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.mcreator.miningdimension.init.MiningDimensionModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The igniter of the mining dimension's portal: used on a block of a stone frame, it lights the
 * portal inside.
 */
public class MiningDimensionItem extends Item {
	public MiningDimensionItem() {
		super(new Item.Properties().m_41491_(MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_142300_(context.m_43719_());
		if (!world.m_46859_(pos))
			return InteractionResult.FAIL;
		MiningDimensionPortalBlock.portalSpawn(world, pos);
		// Because portalSpawn returns nothing, success is read back from the world; if the frame
		// fails any check the cell stays air and FAIL is returned.
		return world.m_8055_(pos).m_60713_(MiningDimensionModBlocks.MINING_DIMENSION_PORTAL.get()) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}
}
