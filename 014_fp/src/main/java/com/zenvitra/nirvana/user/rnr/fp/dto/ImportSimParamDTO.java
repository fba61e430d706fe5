/*
 * Request body for importing a batch of SIM cards into an organization, optionally under a
 * business tag, with a creator recorded. Bean Validation annotations reject a blank organization
 * and a null card list. equals, hashCode and toString are all driven by the four fields, read
 * through their getters.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <pre>
 * SIM导入请求实体DTO
 * </pre>
 */
public class ImportSimParamDTO {
	/**
	 * NotBlank rejects null, empty and whitespace-only values, but only when a validator actually
	 * runs on this object. The required flag in ApiModelProperty only affects the generated API
	 * documentation.
	 */
	@ApiModelProperty(value = "组织uuid，为主机厂的组织", required = true)
	@NotBlank(message = "组织编码不能为空")
	private String organizationId;

	@ApiModelProperty(value = "业务标签uuid")
	private String tagUuid;

	/**
	 * NotNull still lets an empty list through, so code handling this request must cope with zero
	 * cards.
	 */
	@ApiModelProperty(value = "需要添加的sim卡列表", required = true)
	@NotNull(message = "卡列表信息不能为空")
	List<SimDTO> simList;

	@ApiModelProperty(value = "创建人", required = false)
	private String creator;

	public String getOrganizationId() {
		return organizationId;
	}

	public String getTagUuid() {
		return tagUuid;
	}

	public List<SimDTO> getSimList() {
		return simList;
	}

	public String getCreator() {
		return creator;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public void setTagUuid(String tagUuid) {
		this.tagUuid = tagUuid;
	}

	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * this object.
	 */
	public void setSimList(List<SimDTO> simList) {
		this.simList = simList;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ImportSimParamDTO))
			return false;
		final ImportSimParamDTO other = (ImportSimParamDTO) o;
		// Asking the other object whether it accepts this one lets a subclass that overrides
		// canEqual refuse equality, which keeps equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		final Object this$organizationId = this.getOrganizationId();
		final Object other$organizationId = other.getOrganizationId();
		if (this$organizationId == null ? other$organizationId != null
				: !this$organizationId.equals(other$organizationId))
			return false;
		final Object this$tagUuid = this.getTagUuid();
		final Object other$tagUuid = other.getTagUuid();
		if (this$tagUuid == null ? other$tagUuid != null : !this$tagUuid.equals(other$tagUuid))
			return false;
		final Object this$simList = this.getSimList();
		final Object other$simList = other.getSimList();
		// List equality depends on element order and on SimDTO's own equals.
		if (this$simList == null ? other$simList != null : !this$simList.equals(other$simList))
			return false;
		final Object this$creator = this.getCreator();
		final Object other$creator = other.getCreator();
		if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ImportSimParamDTO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result*59 plus its hash, with 43 for null. With every field null
		// the result is 21100921. Larger values wrap silently in int arithmetic.
		int result = 1;
		final Object $organizationId = this.getOrganizationId();
		result = result * 59 + ($organizationId == null ? 43 : $organizationId.hashCode());
		final Object $tagUuid = this.getTagUuid();
		result = result * 59 + ($tagUuid == null ? 43 : $tagUuid.hashCode());
		final Object $simList = this.getSimList();
		result = result * 59 + ($simList == null ? 43 : $simList.hashCode());
		final Object $creator = this.getCreator();
		result = result * 59 + ($creator == null ? 43 : $creator.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ImportSimParamDTO(organizationId=" + this.getOrganizationId() + ", tagUuid=" + this.getTagUuid()
				+ ", simList=" + this.getSimList() + ", creator=" + this.getCreator() + ")";
	}
}
