/*
 * Draws the face-vector overlay for a block entity only when every check passes: a player exists
 * and the glasses access check allows the serial overlay, the face-vector display is switched on,
 * the block entity supports face vectors, and it lies within the configured overlay distance. Each
 * nested renderer pairs this renderer with one other renderer for a specific block type. It calls
 * both with the same arguments, face vectors first, and reports the larger of their two view
 * distances.
 */
package com.daltadex.client.render;

import com.daltadex.block.entity.AbstractLinkFilterBlockEntity;
import com.daltadex.block.entity.LinkChunkActivatorBlockEntity;
import com.daltadex.block.entity.LinkRepeaterBlockEntity;
import com.daltadex.block.entity.PairableNodeBlockEntity;
import com.daltadex.client.config.RedstoneLinkClientDisplayConfig;
import com.daltadex.data.SmartGlassesAccessSupport;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class DirectionalFaceVectorBlockEntityOverlayRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public DirectionalFaceVectorBlockEntityOverlayRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Minecraft minecraft = Minecraft.getInstance();
        // The null player test must come before canRenderSerialOverlay, which receives that
        // player; any failed check returns before the pose stack or buffer is touched, so nothing
        // is drawn.
        if (blockEntity == null || minecraft.player == null || !SmartGlassesAccessSupport.canRenderSerialOverlay(minecraft.player)) {
            return;
        }
        if (!DirectionalFaceVectorRenderSupport.shouldRenderFaceVectors(minecraft)) {
            return;
        }
        if (!DirectionalFaceVectorRenderSupport.supportsFaceVectorRendering(blockEntity)) {
            return;
        }
        double maxDistance = RedstoneLinkClientDisplayConfig.overlay().maxDistance();
        // A configured distance of zero or less turns the overlay off without running the distance
        // check; for example 0 returns at once, while 32 draws only when isWithinDisplayDistance
        // accepts 32.
        if (maxDistance <= 0.0D || !LinkSerialOverlayRenderCommon.isWithinDisplayDistance(minecraft, blockEntity, maxDistance)) {
            return;
        }
        DirectionalFaceVectorRenderSupport.renderEnabledFaceVectors(blockEntity, poseStack, buffer);
    }

    @Override
    public int getViewDistance() {
        // Reports the same config value that render uses as its cutoff, so the range the engine
        // culls at matches the range this renderer filters at.
        return RedstoneLinkClientDisplayConfig.overlay().maxDistance();
    }

    /**
     * Serves pairable node block entities: the face vectors are drawn first, then the far overlay,
     * both into the same pose stack and buffer source.
     */
    public static final class Node<T extends PairableNodeBlockEntity> implements BlockEntityRenderer<T> {
        private final DirectionalFaceVectorBlockEntityOverlayRenderer<T> vectorRenderer;
        private final LinkNodeFarOverlayRenderer<T> farOverlayRenderer;

        public Node(BlockEntityRendererProvider.Context context) {
            this.vectorRenderer = new DirectionalFaceVectorBlockEntityOverlayRenderer<>(context);
            this.farOverlayRenderer = new LinkNodeFarOverlayRenderer<>(context);
        }

        @Override
        public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
            // The vector renderer only returns early and never throws on its checks, so the far
            // overlay below still runs when the vectors are hidden.
            vectorRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
            farOverlayRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
        }

        @Override
        public int getViewDistance() {
            // Taking the maximum keeps render being called while either part can still draw; with
            // 48 and 64 the result is 64, and the vector part filters itself out past 48.
            return Math.max(vectorRenderer.getViewDistance(), farOverlayRenderer.getViewDistance());
        }
    }

    /**
     * Follows the same pairing as Node, with the type fixed to repeater block entities.
     */
    public static final class Repeater implements BlockEntityRenderer<LinkRepeaterBlockEntity> {
        private final DirectionalFaceVectorBlockEntityOverlayRenderer<LinkRepeaterBlockEntity> vectorRenderer;
        private final LinkNodeFarOverlayRenderer<LinkRepeaterBlockEntity> farOverlayRenderer;

        public Repeater(BlockEntityRendererProvider.Context context) {
            this.vectorRenderer = new DirectionalFaceVectorBlockEntityOverlayRenderer<>(context);
            this.farOverlayRenderer = new LinkNodeFarOverlayRenderer<>(context);
        }

        @Override
        public void render(LinkRepeaterBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
            vectorRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
            farOverlayRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
        }

        @Override
        public int getViewDistance() {
            return Math.max(vectorRenderer.getViewDistance(), farOverlayRenderer.getViewDistance());
        }
    }

    /**
     * Pairs the face vectors with the filter's area renderer instead of a far overlay.
     */
    public static final class Filter<T extends AbstractLinkFilterBlockEntity> implements BlockEntityRenderer<T> {
        private final DirectionalFaceVectorBlockEntityOverlayRenderer<T> vectorRenderer;
        private final LinkFilterAreaRenderer<T> areaRenderer;

        public Filter(BlockEntityRendererProvider.Context context) {
            this.vectorRenderer = new DirectionalFaceVectorBlockEntityOverlayRenderer<>(context);
            this.areaRenderer = new LinkFilterAreaRenderer<>(context);
        }

        @Override
        public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
            vectorRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
            areaRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
        }

        @Override
        public int getViewDistance() {
            return Math.max(vectorRenderer.getViewDistance(), areaRenderer.getViewDistance());
        }
    }

    /**
     * Pairs the face vectors with the chunk activator's own far overlay, which is built without a
     * type argument.
     */
    public static final class ChunkActivator implements BlockEntityRenderer<LinkChunkActivatorBlockEntity> {
        private final DirectionalFaceVectorBlockEntityOverlayRenderer<LinkChunkActivatorBlockEntity> vectorRenderer;
        private final ChunkActivatorFarOverlayRenderer farOverlayRenderer;

        public ChunkActivator(BlockEntityRendererProvider.Context context) {
            this.vectorRenderer = new DirectionalFaceVectorBlockEntityOverlayRenderer<>(context);
            this.farOverlayRenderer = new ChunkActivatorFarOverlayRenderer(context);
        }

        @Override
        public void render(LinkChunkActivatorBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
            vectorRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
            farOverlayRenderer.render(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
        }

        @Override
        public int getViewDistance() {
            return Math.max(vectorRenderer.getViewDistance(), farOverlayRenderer.getViewDistance());
        }
    }
}
