/*
 * Declares a grass-topped block together with three client-only hooks for its render layer, block
 * colour and item colour. Each hook fetches the block from
 * MiningDimensionModBlocks.GRASSY_NETHERRACK.get(), so none of them may be called until block
 * registration has filled that entry.
 */
package net.mcreator.miningdimension.block;

import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;

/**
 * A grass-topped block, tinted with the grass colour of the biome it stands in. With no world or
 * position, and for its item, the default grass colour is used.
 */
public class GrassyNetherrackBlock extends Block {
	public GrassyNetherrackBlock() {
		// Takes the ore blocks' material f_76278_, but sound f_56720_ and m_60978_(0.4f), and
		// keeps the m_60999_ call that GrassyGravelBlock leaves out.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56720_).m_60978_(0.4f).m_60999_());
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(MiningDimensionModBlocks.GRASSY_NETHERRACK.get(), RenderType.m_110457_());
	}

	@OnlyIn(Dist.CLIENT)
	public static void blockColorLoad(ColorHandlerEvent.Block event) {
		// The fallback arguments 0.5 and 1.0 are the same ones the item colour uses, so a block
		// drawn with no world or position looks like its item.
		event.getBlockColors().m_92589_((state, world, pos, index) -> world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_46415_(0.5D, 1.0D),
				MiningDimensionModBlocks.GRASSY_NETHERRACK.get());
	}

	@OnlyIn(Dist.CLIENT)
	public static void itemColorLoad(ColorHandlerEvent.Item event) {
		event.getItemColors().m_92689_((stack, index) -> GrassColor.m_46415_(0.5D, 1.0D), MiningDimensionModBlocks.GRASSY_NETHERRACK.get());
	}
}
