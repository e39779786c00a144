/*
 * Catalogues every field the client knows. Each constant pairs the register the field belongs to
 * with the field-name string used for it. When the class loads, a static block walks the constants
 * in declaration order and sorts them into a map from register to list, filing the COMMON_ fields
 * under a null key. getRegisterFieldListByRegister answers from that map without recomputing, so
 * each register's list keeps the order in which its constants are declared here. Only the static
 * block writes to the map, so after class loading it stays as built.
 */
package com.capgemini.sor.skrsclient.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This enum represents a specific field in a specific register.
 * Fields prefixed COMMON_ belong to no register and are grouped under a null register.
 */
public enum RegisterField {
	
	/**
	 * The five COMMON_ constants pass null as their register, so the static block files them all
	 * under the null key of a HashMap, which accepts null keys.
	 * getRegisterFieldListByRegister(null) returns them in this order: Offset, ValidFrom, ValidTo,
	 * UniqueCurrentKey, Unreliable.
	 */
	COMMON_OFFSET(null, "Offset"),
	COMMON_VALID_FROM(null, "ValidFrom"),
	COMMON_VALID_TO(null, "ValidTo"),
	COMMON_UNIQUE_CURRENT_KEY(null,"UniqueCurrentKey"),
	/**
	 * Unreliable is the last entry with a null register. Any new constant given a null register
	 * joins the same list, at the position where it is declared.
	 */
	COMMON_UNRELIABLE(null, "Unreliable"),
	
	// SOR_ENTITY
	SOR_ENTITY_SOR_ID(Register.sorentity, "SorId"),
	/**
	 * The sorentity group starts one line above with SorId and runs down to LocalAttribute5, 111
	 * constants in all. Its list holds them in exactly this declaration order, so inserting a
	 * constant in the middle moves every later entry's list position by one.
	 */
	SOR_ENTITY_SOR_TYPE(Register.sorentity, "SorType"),
	SOR_ENTITY_ENTITY_NAME(Register.sorentity, "EntityName"),
	SOR_ENTITY_ENTITY_TYPE_ID(Register.sorentity, "EntityTypeId"),
	SOR_ENTITY_ENTITY_TYPE_NAME(Register.sorentity, "EntityTypeName"),
	SOR_ENTITY_FIRST_FROM_DATE(Register.sorentity, "FirstFromDate"),
	SOR_ENTITY_FROM_DATE(Register.sorentity, "FromDate"),
	SOR_ENTITY_TO_DATE(Register.sorentity, "ToDate"),
	SOR_ENTITY_UPDATED_AT(Register.sorentity, "UpdatedAt"),
	SOR_ENTITY_PARENT_SOR_ID(Register.sorentity, "ParentSorId"),
	SOR_ENTITY_INSTITUTION_OWNER_SOR_ID(Register.sorentity, "InstitutionOwnerSorId"),
	SOR_ENTITY_INSTITUTION_OWNER_ENTITY_NAME(Register.sorentity, "InstitutionOwnerEntityName"),
	SOR_ENTITY_INSTITUTION_OWNER_ENTITY_TYPE_ID(Register.sorentity, "InstitutionOwnerEntityTypeId"),
	SOR_ENTITY_INSTITUTION_OWNER_ENTITY_TYPE_NAME(Register.sorentity, "InstitutionOwnerEntityTypeName"),
	SOR_ENTITY_INSTITUTION_OWNER_CVR_NUMBER_ID(Register.sorentity, "InstitutionOwnerCvrNumberId"),
	SOR_ENTITY_HEALTH_INSTITUTION_SOR_ID(Register.sorentity, "HealthInstitutionSorId"),
	SOR_ENTITY_HEALTH_INSTITUTION_ENTITY_NAME(Register.sorentity, "HealthInstitutionEntityName"),
	SOR_ENTITY_HEALTH_INSTITUTION_ENTITY_TYPE_ID(Register.sorentity, "HealthInstitutionEntityTypeId"),
	SOR_ENTITY_HEALTH_INSTITUTION_ENTITY_TYPE_NAME(Register.sorentity, "HealthInstitutionEntityTypeName"),
	SOR_ENTITY_HEALTH_INSTITUTION_PRODUCTION_UNIT_ID(Register.sorentity, "HealthInstitutionProductionUnitId"),
	SOR_ENTITY_PRODUCTION_UNIT_ID(Register.sorentity, "ProductionUnitId"),
	/**
	 * "ShakId" is also the string of SOR_SHAK_MAP_SHAK_ID, and "SorId" and "FromDate" recur across
	 * registers too. A field-name string alone therefore does not pick out one constant; code that
	 * matches strings must also check getRegister.
	 */
	SOR_ENTITY_SHAK_ID(Register.sorentity, "ShakId"),
	SOR_ENTITY_PROVIDER_ID(Register.sorentity, "ProviderId"),
	SOR_ENTITY_PHARMACY_ID(Register.sorentity, "PharmacyId"),
	SOR_ENTITY_LOCAL_CODE(Register.sorentity, "LocalCode"),
	SOR_ENTITY_VIRTUAL_ADDRESS_INHERITANCE_INDICATOR(Register.sorentity, "VirtualAddressInheritanceIndicator"),
	SOR_ENTITY_VIRTUAL_ADDRESS_TELEPHONE_NUMBER(Register.sorentity, "VirtualAddressTelephoneNumber"),
	SOR_ENTITY_VIRTUAL_ADDRESS_WEBSITE(Register.sorentity, "VirtualAddressWebsite"),
	SOR_ENTITY_VIRTUAL_ADDRESS_EMAIL_ADDRESS(Register.sorentity, "VirtualAddressEmailAddress"),
	SOR_ENTITY_VIRTUAL_ADDRESS_FAX_NUMBER(Register.sorentity, "VirtualAddressFaxNumber"),
	SOR_ENTITY_EAN_LOCATION_CODE_STATE(Register.sorentity, "EanLocationCodeState"),
	SOR_ENTITY_EAN_LOCATION_CODE(Register.sorentity, "EanLocationCode"),
	SOR_ENTITY_EAN_LOCATION_CODE_REGION_ID(Register.sorentity, "EanLocationCodeRegionId"),
	SOR_ENTITY_EAN_LOCATION_CODE_REGION_NAME(Register.sorentity, "EanLocationCodeRegionName"),
	SOR_ENTITY_EAN_LOCATION_CODE_SYSTEM_TYPE_ID(Register.sorentity, "EanLocationCodeSystemTypeId"),
	SOR_ENTITY_EAN_LOCATION_CODE_SYSTEM_TYPE_NAME(Register.sorentity, "EanLocationCodeSystemTypeName"),
	SOR_ENTITY_EAN_LOCATION_CODE_SYSTEM_SUPPLIER_ID(Register.sorentity, "EanLocationCodeSystemSupplierId"),
	SOR_ENTITY_EAN_LOCATION_CODE_SYSTEM_SUPPLIER_NAME(Register.sorentity, "EanLocationCodeSystemSupplierName"),
	SOR_ENTITY_EAN_LOCATION_CODE_COMMUNICATION_SUPPLIER_ID(Register.sorentity, "EanLocationCodeCommunicationSupplierId"),
	SOR_ENTITY_EAN_LOCATION_CODE_COMMUNICATION_SUPPLIER_NAME(Register.sorentity, "EanLocationCodeCommunicationSupplierName"),
	SOR_ENTITY_EAN_LOCATION_CODE_ONLY_INTERNAL_INDICATOR(Register.sorentity, "EanLocationCodeOnlyInternalIndicator"),
	SOR_ENTITY_EAN_LOCATION_CODE_NON_ACTIVE_INDICATOR(Register.sorentity, "EanLocationCodeNonActiveIndicator"),
	SOR_ENTITY_EAN_LOCATION_CODE_SOR_NOTE(Register.sorentity, "EanLocationCodeSorNote"),
	/**
	 * The postal, visiting and activity blocks each carry fourteen fields with the same suffixes,
	 * from InheritanceIndicator through the two coordinate measures.
	 */
	SOR_ENTITY_POSTAL_ADDRESS_INHERITANCE_INDICATOR(Register.sorentity, "PostalAddressInheritanceIndicator"),
	SOR_ENTITY_POSTAL_ADDRESS_STREET_NAME(Register.sorentity, "PostalAddressStreetName"),
	SOR_ENTITY_POSTAL_ADDRESS_STREET_CODE(Register.sorentity, "PostalAddressStreetCode"),
	SOR_ENTITY_POSTAL_ADDRESS_STREET_BUILDING_ID(Register.sorentity, "PostalAddressStreetBuildingId"),
	SOR_ENTITY_POSTAL_ADDRESS_FLOOR_ID(Register.sorentity, "PostalAddressFloorId"),
	SOR_ENTITY_POSTAL_ADDRESS_SUITE_ID(Register.sorentity, "PostalAddressSuiteId"),
	SOR_ENTITY_POSTAL_ADDRESS_ADDITIONAL_ADDRESS_INFO(Register.sorentity, "PostalAddressAdditionalAddressInfo"),
	SOR_ENTITY_POSTAL_ADDRESS_POST_CODE_ID(Register.sorentity, "PostalAddressPostCodeId"),
	SOR_ENTITY_POSTAL_ADDRESS_DISTRICT_NAME(Register.sorentity, "PostalAddressDistrictName"),
	SOR_ENTITY_POSTAL_ADDRESS_MUNICIPALITY_CODE(Register.sorentity, "PostalAddressMunicipalityCode"),
	SOR_ENTITY_POSTAL_ADDRESS_REGION_CODE(Register.sorentity, "PostalAddressRegionCode"),
	SOR_ENTITY_POSTAL_ADDRESS_COUNTRY_ID_CODE(Register.sorentity, "PostalAddressCountryIdCode"),
	/**
	 * The coordinate strings keep the mixed casing "ETRS89z32", while the constant names
	 * upper-case it. getFieldName returns the string exactly as written here.
	 */
	SOR_ENTITY_POSTAL_ADDRESS_COORD_ETRS89Z32_N_MEASURE(Register.sorentity, "PostalAddressCoordETRS89z32NMeasure"),
	SOR_ENTITY_POSTAL_ADDRESS_COORD_ETRS89Z32_E_MEASURE(Register.sorentity, "PostalAddressCoordETRS89z32EMeasure"),
	SOR_ENTITY_GEOGRAPHICAL_LOCALISATION_ID(Register.sorentity, "GeographicalLocalisationId"),
	SOR_ENTITY_GEOGRAPHICAL_LOCALISATION_NAME(Register.sorentity, "GeographicalLocalisationName"),
	/**
	 * The visiting block lists StreetCode before StreetName, whereas the postal and activity
	 * blocks list StreetName first. The same suffix can therefore sit at a different offset in the
	 * list, so select fields by constant rather than by index.
	 */
	SOR_ENTITY_VISITING_ADDRESS_INHERITANCE_INDICATOR(Register.sorentity, "VisitingAddressInheritanceIndicator"),
	SOR_ENTITY_VISITING_ADDRESS_STREET_CODE(Register.sorentity, "VisitingAddressStreetCode"),
	SOR_ENTITY_VISITING_ADDRESS_STREET_NAME(Register.sorentity, "VisitingAddressStreetName"),
	SOR_ENTITY_VISITING_ADDRESS_STREET_BUILDING_ID(Register.sorentity, "VisitingAddressStreetBuildingId"),
	SOR_ENTITY_VISITING_ADDRESS_FLOOR_ID(Register.sorentity, "VisitingAddressFloorId"),
	SOR_ENTITY_VISITING_ADDRESS_SUITE_ID(Register.sorentity, "VisitingAddressSuiteId"),
	SOR_ENTITY_VISITING_ADDRESS_ADDITIONAL_ADDRESS_INFO(Register.sorentity, "VisitingAddressAdditionalAddressInfo"),
	SOR_ENTITY_VISITING_ADDRESS_POST_CODE_ID(Register.sorentity, "VisitingAddressPostCodeId"),
	SOR_ENTITY_VISITING_ADDRESS_DISTRICT_NAME(Register.sorentity, "VisitingAddressDistrictName"),
	SOR_ENTITY_VISITING_ADDRESS_MUNICIPALITY_CODE(Register.sorentity, "VisitingAddressMunicipalityCode"),
	SOR_ENTITY_VISITING_ADDRESS_REGION_CODE(Register.sorentity, "VisitingAddressRegionCode"),
	SOR_ENTITY_VISITING_ADDRESS_COUNTRY_ID_CODE(Register.sorentity, "VisitingAddressCountryIdCode"),
	SOR_ENTITY_VISITING_ADDRESS_COORD_ETRS89Z32_N_MEASURE(Register.sorentity, "VisitingAddressCoordETRS89z32NMeasure"),
	SOR_ENTITY_VISITING_ADDRESS_COORD_ETRS89Z32_E_MEASURE(Register.sorentity, "VisitingAddressCoordETRS89z32EMeasure"),
	SOR_ENTITY_ACTIVITY_ADDRESS_INHERITANCE_INDICATOR(Register.sorentity, "ActivityAddressInheritanceIndicator"),
	SOR_ENTITY_ACTIVITY_ADDRESS_STREET_NAME(Register.sorentity, "ActivityAddressStreetName"),
	SOR_ENTITY_ACTIVITY_ADDRESS_STREET_CODE(Register.sorentity, "ActivityAddressStreetCode"),
	SOR_ENTITY_ACTIVITY_ADDRESS_STREET_BUILDING_ID(Register.sorentity, "ActivityAddressStreetBuildingId"),
	SOR_ENTITY_ACTIVITY_ADDRESS_FLOOR_ID(Register.sorentity, "ActivityAddressFloorId"),
	SOR_ENTITY_ACTIVITY_ADDRESS_SUITE_ID(Register.sorentity, "ActivityAddressSuiteId"),
	SOR_ENTITY_ACTIVITY_ADDRESS_ADDITIONAL_ADDRESS_INFO(Register.sorentity, "ActivityAddressAdditionalAddressInfo"),
	SOR_ENTITY_ACTIVITY_ADDRESS_POST_CODE_ID(Register.sorentity, "ActivityAddressPostCodeId"),
	SOR_ENTITY_ACTIVITY_ADDRESS_DISTRICT_NAME(Register.sorentity, "ActivityAddressDistrictName"),
	SOR_ENTITY_ACTIVITY_ADDRESS_MUNICIPALITY_CODE(Register.sorentity, "ActivityAddressMunicipalityCode"),
	SOR_ENTITY_ACTIVITY_ADDRESS_REGION_CODE(Register.sorentity, "ActivityAddressRegionCode"),
	SOR_ENTITY_ACTIVITY_ADDRESS_COUNTRY_ID_CODE(Register.sorentity, "ActivityAddressCountryIdCode"),
	SOR_ENTITY_ACTIVITY_ADDRESS_COORD_ETRS89Z32_N_MEASURE(Register.sorentity, "ActivityAddressCoordETRS89z32NMeasure"),
	SOR_ENTITY_ACTIVITY_ADDRESS_COORD_ETRS89Z32_E_MEASURE(Register.sorentity, "ActivityAddressCoordETRS89z32EMeasure"),
	/**
	 * Eight numbered speciality slots follow, each an Id and Name pair. Nothing in the enum
	 * derives them from a count, so a ninth slot would need two new constants declared here.
	 */
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_1_ID(Register.sorentity, "PrioritizedEntitySpeciality1Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_1_NAME(Register.sorentity, "PrioritizedEntitySpeciality1Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_2_ID(Register.sorentity, "PrioritizedEntitySpeciality2Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_2_NAME(Register.sorentity, "PrioritizedEntitySpeciality2Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_3_ID(Register.sorentity, "PrioritizedEntitySpeciality3Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_3_NAME(Register.sorentity, "PrioritizedEntitySpeciality3Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_4_ID(Register.sorentity, "PrioritizedEntitySpeciality4Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_4_NAME(Register.sorentity, "PrioritizedEntitySpeciality4Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_5_ID(Register.sorentity, "PrioritizedEntitySpeciality5Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_5_NAME(Register.sorentity, "PrioritizedEntitySpeciality5Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_6_ID(Register.sorentity, "PrioritizedEntitySpeciality6Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_6_NAME(Register.sorentity, "PrioritizedEntitySpeciality6Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_7_ID(Register.sorentity, "PrioritizedEntitySpeciality7Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_7_NAME(Register.sorentity, "PrioritizedEntitySpeciality7Name"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_8_ID(Register.sorentity, "PrioritizedEntitySpeciality8Id"),
	SOR_ENTITY_PRIORITIZED_ENTITY_SPECIALITY_8_NAME(Register.sorentity, "PrioritizedEntitySpeciality8Name"),
	SOR_ENTITY_PATIENTS_ADMITTED_INDICATOR(Register.sorentity, "PatientsAdmittedIndicator"),
	SOR_ENTITY_AMBULANT_ACTIVITY_INDICATOR(Register.sorentity, "AmbulantActivityIndicator"),
	SOR_ENTITY_REPORTING_LEVEL_INDICATOR(Register.sorentity, "ReportingLevelIndicator"),
	SOR_ENTITY_LOCAL_ATTRIBUTE_1(Register.sorentity, "LocalAttribute1"),
	SOR_ENTITY_LOCAL_ATTRIBUTE_2(Register.sorentity, "LocalAttribute2"),
	SOR_ENTITY_LOCAL_ATTRIBUTE_3(Register.sorentity, "LocalAttribute3"),
	SOR_ENTITY_LOCAL_ATTRIBUTE_4(Register.sorentity, "LocalAttribute4"),
	/**
	 * LocalAttribute5 closes the sorentity entries. The next constant starts a separate sorshakmap
	 * list because the static block groups by register value, not by position.
	 */
	SOR_ENTITY_LOCAL_ATTRIBUTE_5(Register.sorentity, "LocalAttribute5"),
	
	// SOR_SHAK_MAP
	SOR_SHAK_MAP_SOR_SHAK_MAP_ID(Register.sorshakmap, "SorShakMapId"),
	/**
	 * The sorshakmap group runs from SorShakMapId (one line above) to ShakSpeciality3Name, 75
	 * constants. Many of its strings are sorentity strings with a "Sor" prefix, such as
	 * "SorEntityName" beside sorentity's "EntityName". Names taken from one register's list
	 * therefore do not match the other's.
	 */
	SOR_SHAK_MAP_SHAK_ID(Register.sorshakmap, "ShakId"),
	SOR_SHAK_MAP_SOR_ID(Register.sorshakmap, "SorId"),
	SOR_SHAK_MAP_IS_DIRECT_SOR_SHAK_MAPPING(Register.sorshakmap, "IsDirectSorShakMapping"),
	SOR_SHAK_MAP_SHAK_IDS_DIRECT_SOR_ID(Register.sorshakmap, "ShakIdsDirectSorId"),
	SOR_SHAK_MAP_FROM_DATE(Register.sorshakmap, "FromDate"),
	SOR_SHAK_MAP_TO_DATE(Register.sorshakmap, "ToDate"),
	SOR_SHAK_MAP_UPDATED_AT(Register.sorshakmap, "UpdatedAt"),
	SOR_SHAK_MAP_SOR_TYPE(Register.sorshakmap, "SorType"),
	SOR_SHAK_MAP_SOR_ENTITY_NAME(Register.sorshakmap, "SorEntityName"),
	SOR_SHAK_MAP_SOR_ENTITY_TYPE_ID(Register.sorshakmap, "SorEntityTypeId"),
	SOR_SHAK_MAP_SOR_ENTITY_TYPE_NAME(Register.sorshakmap, "SorEntityTypeName"),
	SOR_SHAK_MAP_SOR_FIRST_FROM_DATE(Register.sorshakmap, "SorFirstFromDate"),
	SOR_SHAK_MAP_SOR_FROM_DATE(Register.sorshakmap, "SorFromDate"),
	SOR_SHAK_MAP_SOR_TO_DATE(Register.sorshakmap, "SorToDate"),
	SOR_SHAK_MAP_SOR_UPDATED_AT(Register.sorshakmap, "SorUpdatedAt"),
	SOR_SHAK_MAP_SOR_PARENT_SOR_ID(Register.sorshakmap, "SorParentSorId"),
	SOR_SHAK_MAP_SOR_INSTITUTION_OWNER_SOR_ID(Register.sorshakmap, "SorInstitutionOwnerSorId"),
	SOR_SHAK_MAP_SOR_INSTITUTION_OWNER_ENTITY_NAME(Register.sorshakmap, "SorInstitutionOwnerEntityName"),
	SOR_SHAK_MAP_SOR_INSTITUTION_OWNER_ENTITY_TYPE_ID(Register.sorshakmap, "SorInstitutionOwnerEntityTypeId"),
	SOR_SHAK_MAP_SOR_INSTITUTION_OWNER_ENTITY_TYPE_NAME(Register.sorshakmap, "SorInstitutionOwnerEntityTypeName"),
	SOR_SHAK_MAP_SOR_HEALTH_INSTITUTION_SOR_ID(Register.sorshakmap, "SorHealthInstitutionSorId"),
	SOR_SHAK_MAP_SOR_HEALTH_INSTITUTION_ENTITY_NAME(Register.sorshakmap, "SorHealthInstitutionEntityName"),
	SOR_SHAK_MAP_SOR_HEALTH_INSTITUTION_ENTITY_TYPE_ID(Register.sorshakmap, "SorHealthInstitutionEntityTypeId"),
	SOR_SHAK_MAP_SOR_HEALTH_INSTITUTION_ENTITY_TYPE_NAME(Register.sorshakmap, "SorHealthInstitutionEntityTypeName"),
	SOR_SHAK_MAP_SOR_EAN_LOCATION_CODE_STATE(Register.sorshakmap, "SorEanLocationCodeState"),
	SOR_SHAK_MAP_SOR_EAN_LOCATION_CODE(Register.sorshakmap, "SorEanLocationCode"),
	SOR_SHAK_MAP_SOR_GEOGRAPHICAL_LOCALISATION_ID(Register.sorshakmap, "SorGeographicalLocalisationId"),
	SOR_SHAK_MAP_SOR_GEOGRAPHICAL_LOCALISATION_NAME(Register.sorshakmap, "SorGeographicalLocalisationName"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_INHERITANCE_INDICATOR(Register.sorshakmap, "SorVisitingAddressInheritanceIndicator"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_STREET_NAME(Register.sorshakmap, "SorVisitingAddressStreetName"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_STREET_CODE(Register.sorshakmap, "SorVisitingAddressStreetCode"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_STREET_BUILDING_ID(Register.sorshakmap, "SorVisitingAddressStreetBuildingId"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_FLOOR_ID(Register.sorshakmap, "SorVisitingAddressFloorId"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_SUITE_ID(Register.sorshakmap, "SorVisitingAddressSuiteId"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_ADDITIONAL_ADDRESS_INFO(Register.sorshakmap, "SorVisitingAddressAdditionalAddressInfo"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_POST_CODE_ID(Register.sorshakmap, "SorVisitingAddressPostCodeId"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_DISTRICT_NAME(Register.sorshakmap, "SorVisitingAddressDistrictName"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_MUNICIPALITY_CODE(Register.sorshakmap, "SorVisitingAddressMunicipalityCode"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_REGION_CODE(Register.sorshakmap, "SorVisitingAddressRegionCode"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_COUNTRY_ID_CODE(Register.sorshakmap, "SorVisitingAddressCountryIdCode"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_COORD_ETRS89Z32_N_MEASURE(Register.sorshakmap, "SorVisitingAddressCoordETRS89z32NMeasure"),
	SOR_SHAK_MAP_SOR_VISITING_ADDRESS_COORD_ETRS89Z32_E_MEASURE(Register.sorshakmap, "SorVisitingAddressCoordETRS89z32EMeasure"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_1_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality1Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_1_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality1Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_2_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality2Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_2_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality2Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_3_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality3Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_3_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality3Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_4_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality4Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_4_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality4Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_5_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality5Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_5_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality5Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_6_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality6Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_6_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality6Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_7_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality7Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_7_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality7Name"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_8_ID(Register.sorshakmap, "SorPrioritizedEntitySpeciality8Id"),
	SOR_SHAK_MAP_SOR_PRIORITIZED_ENTITY_SPECIALITY_8_NAME(Register.sorshakmap, "SorPrioritizedEntitySpeciality8Name"),
	/**
	 * The Shak-prefixed date strings put the word Date first ("ShakDateFrom", "ShakDateTo"),
	 * unlike the "SorFromDate" and "SorToDate" strings above. They are matched only by their exact
	 * text.
	 */
	SOR_SHAK_MAP_SHAK_DATE_FROM(Register.sorshakmap, "ShakDateFrom"),
	SOR_SHAK_MAP_SHAK_DATE_TO(Register.sorshakmap, "ShakDateTo"),
	SOR_SHAK_MAP_SHAK_UPDATED_AT(Register.sorshakmap, "ShakUpdatedAt"),
	SOR_SHAK_MAP_SHAK_NAME(Register.sorshakmap, "ShakName"),
	SOR_SHAK_MAP_SHAK_INSTITUTION_TYPE_ID(Register.sorshakmap, "ShakInstitutionTypeId"),
	SOR_SHAK_MAP_SHAK_INSTITUTION_TYPE_NAME(Register.sorshakmap, "ShakInstitutionTypeName"),
	SOR_SHAK_MAP_SHAK_OWNER_TYPE_ID(Register.sorshakmap, "ShakOwnerTypeId"),
	SOR_SHAK_MAP_SHAK_OWNER_TYPE_NAME(Register.sorshakmap, "ShakOwnerTypeName"),
	SOR_SHAK_MAP_SHAK_MAIN_SPECIALITY_ID(Register.sorshakmap, "ShakMainSpecialityId"),
	SOR_SHAK_MAP_SHAK_MAIN_SPECIALITY_NAME(Register.sorshakmap, "ShakMainSpecialityName"),
	SOR_SHAK_MAP_SHAK_SPECIALITY_1_ID(Register.sorshakmap, "ShakSpeciality1Id"),
	SOR_SHAK_MAP_SHAK_SPECIALITY_1_NAME(Register.sorshakmap, "ShakSpeciality1Name"),
	SOR_SHAK_MAP_SHAK_SPECIALITY_2_ID(Register.sorshakmap, "ShakSpeciality2Id"),
	SOR_SHAK_MAP_SHAK_SPECIALITY_2_NAME(Register.sorshakmap, "ShakSpeciality2Name"),
	SOR_SHAK_MAP_SHAK_SPECIALITY_3_ID(Register.sorshakmap, "ShakSpeciality3Id"),
	SOR_SHAK_MAP_SHAK_SPECIALITY_3_NAME(Register.sorshakmap, "ShakSpeciality3Name"),
	
	// SOR_CLASSIFICATIONS
	SOR_CLASSIFICATIONS_CLASSIFICATION_TYPE(Register.sorclassifications, "ClassificationType"),
	/**
	 * The sorclassifications group has seven constants, ClassificationType through UpdatedAt.
	 * getRegisterFieldListByRegister(Register.sorclassifications) returns exactly these seven, in
	 * this order.
	 */
	SOR_CLASSIFICATIONS_TYPE_NAME(Register.sorclassifications, "TypeName"),
	SOR_CLASSIFICATIONS_TYPE_ID(Register.sorclassifications, "TypeId"),
	SOR_CLASSIFICATIONS_ALTERNATIVE_TYPE_NAME(Register.sorclassifications, "AlternativeTypeName"),
	SOR_CLASSIFICATIONS_FROM_DATE(Register.sorclassifications, "FromDate"),
	SOR_CLASSIFICATIONS_TO_DATE(Register.sorclassifications, "ToDate"),
	SOR_CLASSIFICATIONS_UPDATED_AT(Register.sorclassifications, "UpdatedAt"),
	
	// EAN_LOCATION_CODE_EDI_TYPE
	EAN_LOCATION_CODE_EDI_TYPE_EAN_LOCATION_CODE(Register.eanlocationcodeeditype, "EanLocationCode"),
	/**
	 * The eanlocationcodeeditype group has 13 constants, from EanLocationCode (one line above) to
	 * EdiMessageTypeName.
	 */
	EAN_LOCATION_CODE_EDI_TYPE_EDI_ID(Register.eanlocationcodeeditype, "EdiId"),
	EAN_LOCATION_CODE_EDI_TYPE_FROM_DATE(Register.eanlocationcodeeditype, "FromDate"),
	EAN_LOCATION_CODE_EDI_TYPE_TO_DATE(Register.eanlocationcodeeditype, "ToDate"),
	EAN_LOCATION_CODE_EDI_TYPE_UPDATED_AT(Register.eanlocationcodeeditype, "UpdatedAt"),
	EAN_LOCATION_CODE_EDI_TYPE_EDIFACT_NAME(Register.eanlocationcodeeditype, "EdifactName"),
	EAN_LOCATION_CODE_EDI_TYPE_ENVELOPE_TYPE(Register.eanlocationcodeeditype, "EnvelopeType"),
	/**
	 * "EdifactVersion" is the same string EDI_TYPES_EDI_FACT_VERSION uses, but the name field
	 * differs: "EdifactName" here against "EdiFactName" in editypes. String comparisons must use
	 * the exact casing each constant carries.
	 */
	EAN_LOCATION_CODE_EDI_TYPE_EDIFACT_VERSION(Register.eanlocationcodeeditype, "EdifactVersion"),
	EAN_LOCATION_CODE_EDI_TYPE_DIRECTION(Register.eanlocationcodeeditype, "Direction"),
	EAN_LOCATION_CODE_EDI_TYPE_TYPE_NAME(Register.eanlocationcodeeditype, "TypeName"),
	EAN_LOCATION_CODE_EDI_TYPE_DIREKTORAT_VERSION(Register.eanlocationcodeeditype, "DirektoratVersion"),
	EAN_LOCATION_CODE_EDI_TYPE_EDI_MESSAGE_TYPE_ID(Register.eanlocationcodeeditype, "EdiMessageTypeId"),
	EAN_LOCATION_CODE_EDI_TYPE_EDI_MESSAGE_TYPE_NAME(Register.eanlocationcodeeditype, "EdiMessageTypeName"),
	
	// EAN_LOCATION_CODE
	EAN_LOCATION_CODE_EAN_LOCATION_CODE(Register.eanlocationcode, "EanLocationCode"),
	/**
	 * The eanlocationcode group has 15 constants, from EanLocationCode (one line above) to
	 * EanLocationCodeOnlyInternalIndicator. Its strings overlap sorentity's
	 * EanLocationCode-prefixed strings, and only the register tells them apart.
	 */
	EAN_LOCATION_CODE_FROM_DATE(Register.eanlocationcode, "FromDate"),
	EAN_LOCATION_CODE_TO_DATE(Register.eanlocationcode, "ToDate"),
	EAN_LOCATION_CODE_UPDATED_AT(Register.eanlocationcode, "UpdatedAt"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_REGION_ID(Register.eanlocationcode, "EanLocationCodeRegionId"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_REGION_NAME(Register.eanlocationcode, "EanLocationCodeRegionName"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_COMMUNICATION_SUPPLIER_ID(Register.eanlocationcode, "EanLocationCodeCommunicationSupplierId"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_COMMUNICATION_SUPPLIER_NAME(Register.eanlocationcode, "EanLocationCodeCommunicationSupplierName"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_SYSTEM_SUPPLIER_ID(Register.eanlocationcode, "EanLocationCodeSystemSupplierId"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_SYSTEM_SUPPLIER_NAME(Register.eanlocationcode, "EanLocationCodeSystemSupplierName"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_SYSTEM_TYPE_ID(Register.eanlocationcode, "EanLocationCodeSystemTypeId"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_SYSTEM_TYPE_NAME(Register.eanlocationcode, "EanLocationCodeSystemTypeName"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_SOR_NOTE(Register.eanlocationcode, "EanLocationCodeSorNote"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_NON_ACTIVE_INDICATOR(Register.eanlocationcode, "EanLocationCodeNonActiveIndicator"),
	EAN_LOCATION_CODE_EAN_LOCATION_CODE_ONLY_INTERNAL_INDICATOR(Register.eanlocationcode, "EanLocationCodeOnlyInternalIndicator"),
	
	// GEO_LOCALISATION
	GEO_LOCALISATION_GEO_LOCALISATION_ID(Register.geolocalisation, "GeoLocalisationId"),
	/**
	 * The geolocalisation group has 21 constants, from GeoLocalisationId (one line above) to
	 * GeoLocalisationEndDate.
	 */
	GEO_LOCALISATION_GEO_LOCALISATION_NAME(Register.geolocalisation, "GeoLocalisationName"),
	GEO_LOCALISATION_GEO_LOCALISATION_OWNER_ID(Register.geolocalisation, "GeoLocalisationOwnerId"),
	GEO_LOCALISATION_GEO_LOCALISATION_OWNER_NAME(Register.geolocalisation, "GeoLocalisationOwnerName"),
	GEO_LOCALISATION_FROM_DATE(Register.geolocalisation, "FromDate"),
	GEO_LOCALISATION_TO_DATE(Register.geolocalisation, "ToDate"),
	GEO_LOCALISATION_UPDATED_AT(Register.geolocalisation, "UpdatedAt"),
	GEO_LOCALISATION_ADDRESS_STREET_NAME(Register.geolocalisation, "AddressStreetName"),
	GEO_LOCALISATION_ADDRESS_STREET_CODE(Register.geolocalisation, "AddressStreetCode"),
	/**
	 * The string here is "AddressStreetbuildingId" with a lower-case b, while other registers use
	 * "StreetBuildingId". getFieldName returns it unchanged.
	 */
	GEO_LOCALISATION_ADDRESS_STREET_BUILDING_ID(Register.geolocalisation, "AddressStreetbuildingId"),
	GEO_LOCALISATION_ADDRESSFLOOR_ID(Register.geolocalisation, "AddressFloorId"),
	GEO_LOCALISATION_ADDRESS_SUITE_ID(Register.geolocalisation, "AddressSuiteId"),
	GEO_LOCALISATION_ADDRESS_POST_CODE_ID(Register.geolocalisation, "AddressPostCodeId"),
	GEO_LOCALISATION_ADDRESS_DISTRICT_NAME(Register.geolocalisation, "AddressDistrictName"),
	/**
	 * The constant name ends in MUNICIPALITY_NAME, but its field-name string is
	 * "AddressMunicipalityCode". Callers receive the string, so a lookup by field name must use
	 * "AddressMunicipalityCode".
	 */
	GEO_LOCALISATION_ADDRESS_MUNICIPALITY_NAME(Register.geolocalisation, "AddressMunicipalityCode"),
	GEO_LOCALISATION_ADDRESS_REGION_CODE(Register.geolocalisation, "AddressRegionCode"),
	GEO_LOCALISATION_ADDRESS_COUNTRY_CODE(Register.geolocalisation, "AddressCountryCode"),
	GEO_LOCALISATION_ADDRESS_COORD_ETRS89Z32_N_MEASURE(Register.geolocalisation, "AddressCoordETRS89z32NMeasure"),
	GEO_LOCALISATION_ADDRESS_COORD_ETRS89Z32_E_MEASURE(Register.geolocalisation, "AddressCoordETRS89z32EMeasure"),
	/**
	 * The group holds both FromDate/ToDate and GeoLocalisationStartDate/GeoLocalisationEndDate as
	 * separate constants. Each pair is reached only through its own constant.
	 */
	GEO_LOCALISATION_GEO_LOCALISATION_START_DATE(Register.geolocalisation, "GeoLocalisationStartDate"),
	GEO_LOCALISATION_GEO_LOCALISATION_END_DATE(Register.geolocalisation, "GeoLocalisationEndDate"),
	
	// EDI_TYPES
	EDI_TYPES_EDI_ID(Register.editypes, "EdiId"),
	/**
	 * The editypes group has 12 constants, from EdiId (one line above) to DirektoratVersion.
	 */
	EDI_TYPES_EDI_FACT_NAME(Register.editypes, "EdiFactName"),
	EDI_TYPES_FROM_DATE(Register.editypes, "FromDate"),
	EDI_TYPES_TO_DATE(Register.editypes, "ToDate"),
	EDI_TYPES_UPDATED_AT(Register.editypes, "UpdatedAt"),
	EDI_TYPES_MESSAGE_TYPE_ID(Register.editypes, "MessageTypeId"),
	EDI_TYPES_MESSAGE_TYPE_NAME(Register.editypes, "MessageTypeName"),
	EDI_TYPES_ENVELOPE_TYPE(Register.editypes, "EnvelopeType"),
	EDI_TYPES_EDI_FACT_VERSION(Register.editypes, "EdifactVersion"),
	EDI_TYPES_DIRECTION(Register.editypes, "Direction"),
	EDI_TYPES_TYPE_NAME(Register.editypes, "TypeName"),
	EDI_TYPES_DIREKTORAT_VERSION(Register.editypes, "DirektoratVersion"),
	
	// SOR_REPLACED_ENTITIES
	SOR_REPLACED_ENTITIES_REPLACED_SOR_ID(Register.sorreplacedbyentities, "ReplacedSorId"),
	/**
	 * The SOR_REPLACED_ENTITIES_ constants are bound to Register.sorreplacedbyentities, so that is
	 * the key under which getRegisterFieldListByRegister returns these five.
	 */
	SOR_REPLACED_ENTITIES_REPLACED_BY_SOR_ID(Register.sorreplacedbyentities, "ReplacedBySorId"),
	SOR_REPLACED_ENTITIES_FROM_DATE(Register.sorreplacedbyentities, "FromDate"),
	SOR_REPLACED_ENTITIES_TO_DATE(Register.sorreplacedbyentities, "ToDate"),
	/**
	 * The semicolon ends the constant list. Java creates every constant above, in declaration
	 * order, before the static block below runs, so the values() call there sees all of them.
	 */
	SOR_REPLACED_ENTITIES_UPDATED_AT(Register.sorreplacedbyentities, "UpdatedAt");
	
	
	/**
	 * Assigned only by the constructor and null for the COMMON_ constants. It serves as the map
	 * key that groups the constant.
	 */
	private Register register;
	/**
	 * The exact string given at declaration, casing included. Several constants in different
	 * registers share the same string.
	 */
	private String fieldName;
	/**
	 * Filled once by the static block and only read afterwards. HashMap is used because the
	 * COMMON_ fields need null as a key. Static initializers run in textual order, so this
	 * declaration must stay above the static block, or the map would not exist when the loop
	 * starts adding to it.
	 */
	private static final Map<Register, List<RegisterField>> registerListMap = new HashMap<Register, List<RegisterField>>();
	
	static {
		// Grouping happens here rather than in the constructor because an enum constructor may not
		// refer to a non-constant static field such as registerListMap. values() yields constants
		// in declaration order, and that order fixes the order of every list.
		for(RegisterField fieldSpec : RegisterField.values()) {
			// The first constant seen for a register creates its list. For example, COMMON_OFFSET
			// finds no null key and creates one, COMMON_VALID_FROM finds it and only appends, and
			// SOR_ENTITY_SOR_ID then finds no sorentity key and starts a second list.
			if(!registerListMap.containsKey(fieldSpec.getRegister())) {
				registerListMap.put(fieldSpec.getRegister(), new ArrayList<RegisterField>());
			}
			// Each constant is visited exactly once, so it is appended to exactly one list, its
			// own register's, at its declaration position. A register with no constants never gets
			// a key.
			registerListMap.get(fieldSpec.getRegister()).add(fieldSpec);
		}
	}
	
	/**
	 * Called once per constant above. register may be null, and fieldName is stored as given.
	 */
	RegisterField(Register register, String fieldName) {
		this.register = register;
		this.fieldName = fieldName;
	}

	/**
	 * Returns null for the COMMON_ constants and a Register value for every other constant.
	 */
	public Register getRegister() {
		return register;
	}

	/**
	 * Returns the string passed at declaration. This string, not the constant's name, is what
	 * callers compare.
	 */
	public String getFieldName() {
		return fieldName;
	}
	
	/**
	 * Answers from the map built at class load; for example, Register.editypes yields the 12
	 * EDI_TYPES_ constants starting with EdiId. Passing null yields the five COMMON_ fields. A
	 * register with no constants gets null rather than an empty list, so callers must check before
	 * iterating.
	 */
	public static List<RegisterField> getRegisterFieldListByRegister(Register register) {
		// Returns the list object stored in the map rather than a copy, so every call for the same
		// register returns the same instance.
		return registerListMap.get(register);
	}
	
}
